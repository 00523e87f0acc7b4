/*
 * Fills TaskBinding from one mapBindings pass, which puts the name, value and list views into
 * slots 1 to 3 per VIEW_IDS, then tags the root with this binding. A long of dirty flags, guarded
 * by the binding's lock, starts at -1. invalidateAll sets it to 1 before requesting a rebind, and
 * executeBindings only clears it.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TaskBindingImpl extends TaskBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.nameText, 1);
        VIEW_IDS.put(R.id.valueText, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    public TaskBindingImpl(DataBindingComponent component, View root) {
        // 4 is the array length: slot 0 plus slots 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private TaskBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must match the view types the ids name in the layout, or construction throws
        // ClassCastException.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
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
        // Reports true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
