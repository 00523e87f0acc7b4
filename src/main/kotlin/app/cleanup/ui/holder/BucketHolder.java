/*
 * Typed views of a gallery bucket cell: an empty state view, a content view, the cover image,
 * title and icon. The public constructor lets mapBindings find all five in one tree walk and put
 * them in slots 1 to 5; the private one casts them, tags the root with this binding and asks for a
 * rebind, which is empty because nothing is bound.
 */
package app.cleanup.ui.holder;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_item_bucket: its views, mapped by id. */
public class BucketHolder extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * emptyView, contentView and iconView stay plain Views, so no widget-specific calls are typed
     * on them.
     */
    public final android.view.View emptyView;
    public final android.view.View contentView;
    public final android.widget.ImageView image;
    public final android.widget.TextView titleView;
    public final android.view.View iconView;

    static {
        VIEW_IDS.put(app.R.id.emptyView, 1);
        VIEW_IDS.put(app.R.id.contentView, 2);
        VIEW_IDS.put(app.R.id.image, 3);
        VIEW_IDS.put(app.R.id.titleView, 4);
        VIEW_IDS.put(app.R.id.iconView, 5);
    }

    public BucketHolder(DataBindingComponent bindingComponent, View view) {
        // 6 is the root slot 0 plus five ids at slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private BucketHolder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.emptyView = (android.view.View) bindings[1];
        this.contentView = (android.view.View) bindings[2];
        this.image = (android.widget.ImageView) bindings[3];
        this.titleView = (android.widget.TextView) bindings[4];
        this.iconView = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
