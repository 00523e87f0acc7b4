/*
 * Holds a gallery item's two image views. The public constructor lets mapBindings fill a
 * three-slot array from VIEW_IDS, and the private one casts slots 1 and 2 and tags the root with
 * this binding. Both fields are final, so they keep the views found at construction.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_item_gallery: its views, mapped by id. */
public class ItemViews extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView iconView;

    static {
        VIEW_IDS.put(app.R.id.imageView, 1);
        VIEW_IDS.put(app.R.id.iconView, 2);
    }

    public ItemViews(DataBindingComponent bindingComponent, View view) {
        // Three slots cover index 0 plus the two mapped ids. A third id would need slot 3 and size
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ItemViews(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.iconView = (android.widget.ImageView) bindings[2];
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
        // No variables are bound, so nothing is ever pending and executePendingBindings changes no
        // view.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
