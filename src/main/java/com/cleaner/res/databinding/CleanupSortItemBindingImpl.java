/*
 * Fills the icon and title of CleanupSortItemBinding from the item view. mapBindings puts the
 * views with the two ids in VIEW_IDS at slots 1 and 2 of a three-slot array, and the constructor
 * passes them to the base class. dirtyFlags tracks whether a rebind is due, though the layout has
 * no variables to bind.
 */
package com.cleaner.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleaner.res.R;

public class CleanupSortItemBindingImpl extends CleanupSortItemBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending: invalidateAll sets it to 1 and executeBindings
     * clears it to 0, both under the binding's lock.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.icon_view, 1);
        VIEW_IDS.put(R.id.title_view, 2);
    }

    public CleanupSortItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private CleanupSortItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
