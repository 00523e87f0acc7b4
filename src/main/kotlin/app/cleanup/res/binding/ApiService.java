/*
 * Typed view holder for a media child item: thumbnail, icon, check box image and size label.
 * mapBindings fills five slots in one pass over the item's tree, the private constructor casts
 * slots 1 to 4 into fields, and the root is tagged with this binding. No variables are bound, so
 * callers write to the views themselves.
 */
package app.cleanup.res.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanup_item_media_child: its views, mapped by id. */
public class ApiService extends ViewDataBinding {
    /**
     * Keys are view ids, values are slot indexes; an id not found in the inflated layout leaves
     * its slot, and so its field, null.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView thumb;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView boxView;
    public final android.widget.TextView sizeText;

    static {
        VIEW_IDS.put(app.R.id.thumb, 1);
        VIEW_IDS.put(app.R.id.icon, 2);
        VIEW_IDS.put(app.R.id.boxView, 3);
        VIEW_IDS.put(app.R.id.sizeText, 4);
    }

    public ApiService(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ApiService(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.thumb = (android.widget.ImageView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.boxView = (android.widget.ImageView) bindings[3];
        this.sizeText = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Empty: there are no binding expressions to evaluate, so the rebind asked for by
     * invalidateAll changes no view.
     */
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
