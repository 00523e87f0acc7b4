/*
 * Concrete binding of the media cleaner page: it finds the bottom bar through mapBindings, builds
 * the toolbar's own binding on the included view, and tracks pending work in a dirty-flag word.
 */
package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.module.R;
import app.databinding.ScenesLayoutToolbarBindingImpl;

public class CleanupActivityCyleLorBindingImpl extends CleanupActivityCyleLorBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1 and executeBindings
     * resets it to 0. Each access holds this object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.bottom_bar, 1);
    }

    public CleanupActivityCyleLorBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private CleanupActivityCyleLorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The toolbar is found by id and wrapped in a fresh toolbar binding rather than taken from
        // the slot array, which only has room for the root and the bottom bar.
        super(component, root, 0, new ScenesLayoutToolbarBindingImpl(component, root.findViewById(R.id.toolbar_layout)), (View) bindings[1]);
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
            // True from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
