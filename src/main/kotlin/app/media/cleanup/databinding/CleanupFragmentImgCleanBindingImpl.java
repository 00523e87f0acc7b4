/*
 * Builds the image cleaner binding from an inflated root. VIEW_IDS gives the two button ids slots
 * 1 and 2, mapBindings fills a three-slot array, and the private constructor casts those slots to
 * TextView. dirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package app.media.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import app.media.cleanup.R;

public class CleanupFragmentImgCleanBindingImpl extends CleanupFragmentImgCleanBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slot 1 is cast to TextView and becomes btnAction; slot 2 becomes btnSecondaryAction.
        VIEW_IDS.put(R.id.btn_action, 1);
        VIEW_IDS.put(R.id.btn_secondary_action, 2);
    }

    public CleanupFragmentImgCleanBindingImpl(DataBindingComponent component, View root) {
        // Three slots: index 0 for the root, 1 and 2 for the buttons.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private CleanupFragmentImgCleanBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Registers this binding under the dataBinding tag so it can be found from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
