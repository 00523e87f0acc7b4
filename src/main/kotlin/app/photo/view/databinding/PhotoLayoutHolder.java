/*
 * Casts the splash layout's two mapped views into fields. mapBindings builds a 3-slot array, with
 * slot 0 for the root and slots 1 and 2 from VIEW_IDS. There is no data to bind and no dirty
 * state, so every binding hook does nothing and hasPendingBindings is always false.
 */
package app.photo.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the splash-ad page (open__layout_splash_ad): the ad's box and the logo under it. */
public class PhotoLayoutHolder extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(app.R.id.splash_ad_container, 1);
        VIEW_IDS.put(app.R.id.splash_ad_logo, 2);
    }

    public final FrameLayout container;
    public final ImageView imageView;

    public PhotoLayoutHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private PhotoLayoutHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type under splash_ad_container or splash_ad_logo makes these casts
        // throw ClassCastException when the binding is built.
        this.container = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
