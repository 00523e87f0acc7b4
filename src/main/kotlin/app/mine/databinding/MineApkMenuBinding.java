/*
 * Binds the mine page's app entry. mapBindings fills a three-slot array from which the constructor
 * keeps the two icons. setItem stores an EmptyPayload and requests a rebind, but executeBindings
 * does nothing, so no view changes with the item, and hasPendingBindings always reports false.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout mine_item_menu_apk: the mine page's app entry with its arrow and badge icons. */
public class MineApkMenuBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView godIcon;
    public final ImageView arrowIcon;
    private app.parcel.EmptyPayload item;

    static {
        // godIcon is read from slot 1 and arrowIcon from slot 2 in the private constructor.
        VIEW_IDS.put(app.R.id.god_icon, 1);
        VIEW_IDS.put(app.R.id.arrow_icon, 2);
    }

    public MineApkMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: index 0 for the root and 1 and 2 for the icons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private MineApkMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.godIcon = (ImageView) bindings[1];
        this.arrowIcon = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only stores the item; the requested rebind runs an empty executeBindings, so the views stay
     * as inflated.
     */
    public void setItem(app.parcel.EmptyPayload item) {
        this.item = item;
        requestRebind();
    }

    public app.parcel.EmptyPayload getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false even right after setItem or invalidateAll, as this binding keeps no dirty
     * state.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
