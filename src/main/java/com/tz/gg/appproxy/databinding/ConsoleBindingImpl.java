/*
 * Finds the console layout's two views by id, tags the root view with this binding and tracks
 * pending work with one dirty bit. Setting the view model marks that bit and asks for a rebind,
 * and executeBindings only clears it.
 */
package com.tz.gg.appproxy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import app.console.ui.ConsoleViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

public class ConsoleBindingImpl extends ConsoleBinding {
    /**
     * Maps each view id to its slot in the array of three that mapBindings fills; slots 1 and 2
     * are cast to the two views below.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starting with every bit set makes a binding count as pending before its first invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.refreshCheck, 2);
    }

    public ConsoleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ConsoleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (CheckBox) bindings[2]);
        // The tag lets the data binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ConsoleViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock guards dirtyFlags, because executeBindings may clear it on another thread.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No expression reads the view model, so a rebind writes nothing to the views and only
        // clears the pending state.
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
        // With a localFieldCount of 0 there are no observed fields, so no change ever asks for a
        // rebind.
        return false;
    }
}
