/*
 * Holds the gallery preview item's image and content view. mapBindings runs once over the item
 * with a three-slot array and VIEW_IDS, and the private constructor takes slots 1 and 2 as fields,
 * clears the root's plain tag and stores itself under the dataBinding key. There are no variables,
 * so executeBindings has no work.
 */
package app.cleanup.ui.holder;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_item_gallery_preview: its views, mapped by id. */
public class GalleryHolder extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView image;
    public final android.view.View contentView;

    static {
        VIEW_IDS.put(app.R.id.image, 1);
        VIEW_IDS.put(app.R.id.contentView, 2);
    }

    public GalleryHolder(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0, image at 1 and contentView at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private GalleryHolder(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.image = (android.widget.ImageView) bindings[1];
        this.contentView = (android.view.View) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; with hasPendingBindings false that pass does nothing.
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
