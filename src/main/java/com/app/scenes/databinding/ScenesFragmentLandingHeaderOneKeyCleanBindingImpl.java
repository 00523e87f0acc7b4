/*
 * Binds the one-key clean header, which has no bound views, so only the dirty-flag bookkeeping
 * runs. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether a rebind is still due. All three lock on this binding, so the
 * flag is read and written consistently across threads.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScenesFragmentLandingHeaderOneKeyCleanBindingImpl extends ScenesFragmentLandingHeaderOneKeyCleanBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
    }

    public ScenesFragmentLandingHeaderOneKeyCleanBindingImpl(DataBindingComponent component, View root) {
        // 1 is the array length, slot 0 only; VIEW_IDS is empty because no child view is bound.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, VIEW_IDS));
    }

    private ScenesFragmentLandingHeaderOneKeyCleanBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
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
            // Any nonzero value counts, so both the starting -1 and the 1 from invalidateAll
            // report a pending rebind.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
