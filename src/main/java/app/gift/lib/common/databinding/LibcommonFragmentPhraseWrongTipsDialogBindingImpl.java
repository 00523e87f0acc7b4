/*
 * Binds the phrase wrong-tips dialog layout. The public constructor maps the inflated tree into
 * views by ID. The private one passes five of them to the parent's fields and stores this binding
 * on the root. Nothing observable is bound, so dirtyFlags only marks a pending rebind:
 * invalidateAll sets it to 1, and executeBindings sets it back to 0.
 */
package app.gift.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LibcommonFragmentPhraseWrongTipsDialogBindingImpl extends LibcommonFragmentPhraseWrongTipsDialogBinding {
    /**
     * Maps each view ID to its slot: slots 1 to 5 take the dialog's views and slot 0 has no ID.
     * This is why mapBindings is asked for 6 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(app.R.id.wrong_tips_close_button, 1);
        VIEW_IDS.put(app.R.id.wrong_tips_countdown_text, 2);
        VIEW_IDS.put(app.R.id.wrong_tips_hint_view, 3);
        VIEW_IDS.put(app.R.id.wrong_tips_delayed_close_button, 4);
        VIEW_IDS.put(app.R.id.wrong_tips_ad_container, 5);
    }

    public LibcommonFragmentPhraseWrongTipsDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private LibcommonFragmentPhraseWrongTipsDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 1 is the close button and slot 5 the
        // ad container. A wrong slot would bind the wrong view or fail its cast.
        super(dataBindingComponent, view, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
