/*
 * Builds the splash binding from its inflated view. mapBindings places the view whose id is in
 * VIEW_IDS at slot 1. The constructor hands that progress bar to the base class and reads slot 0
 * as the root FrameLayout, whose tag it clears. dirtyFlags records whether a rebind is still
 * pending.
 */
package com.launcher.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appshell.host.R;

public class AppActivitySplashBindingImpl extends AppActivitySplashBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.progressBar, 1);
    }

    public AppActivitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 2 slots: slot 1 for the progress bar and slot 0 for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private AppActivitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1]);
        // This is set after super returns, and invalidateAll below then sets it to 1, so a new
        // binding reports pending work until its first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
