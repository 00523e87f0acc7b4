/*
 * Binds libcommon_dialog_award. The public constructor maps the inflated tree into nine slots by
 * view ID. The private one passes slots 1 to 8 to the parent's fields, clears the tag of slot 0
 * and stores this binding on the root. No variable or observable field is bound, so dirtyFlags
 * only marks whether a rebind is pending.
 */
package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AwardDialogBindingImpl extends AwardDialogBinding {
    /**
     * Maps each view ID to its slot: the eight views take slots 1 to 8 and slot 0 has no ID, hence
     * 9 entries in mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(app.R.id.award_content_layout, 1);
        VIEW_IDS.put(app.R.id.award_icon_view, 2);
        VIEW_IDS.put(app.R.id.award_close_view, 3);
        VIEW_IDS.put(app.R.id.award_multiplier_text, 4);
        VIEW_IDS.put(app.R.id.award_amount_text, 5);
        VIEW_IDS.put(app.R.id.award_balance_text, 6);
        VIEW_IDS.put(app.R.id.award_action_button, 7);
        VIEW_IDS.put(app.R.id.award_ad_container, 8);
    }

    public AwardDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    private AwardDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order follows the parent's parameters; for example, slot 3 (award_close_view) is
        // cast to CountDownCloseView.
        super(dataBindingComponent, view, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.FrameLayout) bindings[8]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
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
            // Set under the same lock that hasPendingBindings and executeBindings take, so each
            // reads the latest value.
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
