/*
 * Builds the dial-success binding from an already inflated view. VIEW_IDS maps each view id to a
 * slot, mapBindings fills an eight-slot array with the root at index 0, and the private
 * constructor casts slots 1 to 7 into the base class's fields. dirtyFlags records whether a rebind
 * is pending: invalidateAll sets it and calls requestRebind, and executeBindings only clears it,
 * as the layout binds no variables.
 */
package app.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LibcommonFragmentDialSucDialogBindingImpl extends LibcommonFragmentDialSucDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each number is the array index the private constructor reads; for example reward_gold
        // maps to 5, so bindings[5] is cast to TextView and becomes the gold field.
        VIEW_IDS.put(app.R.id.reward_container, 1);
        VIEW_IDS.put(app.R.id.reward_gold_num, 2);
        VIEW_IDS.put(app.R.id.reward_total, 3);
        VIEW_IDS.put(app.R.id.reward_multiplier, 4);
        VIEW_IDS.put(app.R.id.reward_gold, 5);
        VIEW_IDS.put(app.R.id.reward_button, 6);
        VIEW_IDS.put(app.R.id.reward_frame, 7);
    }

    public LibcommonFragmentDialSucDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the slot count: index 0 for the root plus the seven ids put in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private LibcommonFragmentDialSucDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (android.widget.FrameLayout) bindings[1], (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[7]);
        // -1L sets every bit; invalidateAll below then replaces it with 1, so the binding starts
        // with a pending rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
