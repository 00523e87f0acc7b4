/*
 * Builds the junk container binding. mapBindings places each view whose id is in VIEW_IDS at its
 * slot, and the private constructor passes slots 1 to 11 to the parent in field order. dirtyFlags
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.cleaner.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleaner.cleanup.R;

public class CleanupTxJunkContainerBindingImpl extends CleanupTxJunkContainerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Begins at -1 so the binding counts as pending until its first executeBindings; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.list_layout, 1);
        VIEW_IDS.put(R.id.header_layout, 2);
        VIEW_IDS.put(R.id.record_text, 3);
        VIEW_IDS.put(R.id.total_text, 4);
        VIEW_IDS.put(R.id.count_text, 5);
        VIEW_IDS.put(R.id.arrow_icon, 6);
        VIEW_IDS.put(R.id.group_recycler, 7);
        VIEW_IDS.put(R.id.last_record_text, 8);
        VIEW_IDS.put(R.id.empty_layout, 9);
        VIEW_IDS.put(R.id.detail_recycler, 10);
        VIEW_IDS.put(R.id.action_text, 11);
    }

    public CleanupTxJunkContainerBindingImpl(DataBindingComponent component, View root) {
        // Twelve slots: eleven mapped views at indices 1 to 11, plus index 0, which no id uses.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private CleanupTxJunkContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11]);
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
            // Any nonzero value, -1 or 1, means a rebind is still due.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
