/*
 * Builds the video cleaner binding by mapping views to slots by id and passing the four views to
 * its parent. dirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cleaner.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.media.cleanup.R;

public class TabPageFragmentImpl extends TabPageFragment {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as pending before its first rebind; the constructor's
     * invalidateAll sets it to 1 (pending, true), and it becomes 0 (false) once executeBindings
     * has run.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tab_layout, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
        VIEW_IDS.put(R.id.clean_button, 3);
        VIEW_IDS.put(R.id.save_button, 4);
    }

    public TabPageFragmentImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private TabPageFragmentImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock keeps the flag consistent when invalidation and binding run on different
        // threads.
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
