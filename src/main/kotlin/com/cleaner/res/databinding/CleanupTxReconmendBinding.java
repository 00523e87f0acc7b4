/*
 * Keeps the recommendation list's RecyclerView as a field, set by a subclass through the
 * constructor along with the root and observed-field count.
 */
package com.cleaner.res.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanupTxReconmendBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected CleanupTxReconmendBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
