/*
 * Binds a detail row to a TypedValue2 item. mapBindings fills a four-slot array; the constructor
 * keeps the root as container and slots 2 and 3 as label and avatarView. setItem stores the item,
 * marks the binding dirty and requests a rebind; executeBindings then writes the item's label into
 * label. dirty is the only pending state and hasPendingBindings reports it.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout mine_item_menu_detail: a detail row's label and avatar. */
public class LoadResult extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View container;
    public final TextView label;
    public final ImageView avatarView;
    private app.parcel.TypedValue2 item;
    private boolean dirty;

    static {
        // These numbers are the array indexes the private constructor reads: label from
        // bindings[2], avatarView from bindings[3].
        VIEW_IDS.put(app.R.id.label, 2);
        VIEW_IDS.put(app.R.id.avatar_view, 3);
    }

    public LoadResult(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private LoadResult(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Slot 0 of the mapped array is always the root view passed in.
        this.container = (View) bindings[0];
        this.label = (TextView) bindings[2];
        this.avatarView = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The label is not written here; it is written when the requested rebind runs executeBindings.
     */
    public void setItem(app.parcel.TypedValue2 item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    public app.parcel.TypedValue2 getItem() {
        return item;
    }

    /**
     * Clears dirty before checking item, so a null item still ends the pending state and leaves
     * the label text as it was.
     */
    @Override
    protected void executeBindings() {
        dirty = false;
        if (item == null) {
            return;
        }
        // Only the label is bound; avatarView is not set from the item.
        label.setText(item.getLabel());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
