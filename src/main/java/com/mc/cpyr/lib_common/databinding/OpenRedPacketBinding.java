/*
 * Keeps the FrameLayout root of the open red packet layout as a binding with no data. The
 * constructor stores and tags the root, then calls invalidateAll to request one rebind. That
 * rebind only resets dirtyFlags.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_open_red_packet (lib_common's mapper): no code looks up its views, so it binds only its root. */
public class OpenRedPacketBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    /**
     * Guarded by this object's lock. Nonzero while a rebind is pending, and zero after
     * executeBindings.
     */
    private long dirtyFlags;

    public OpenRedPacketBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) view;
        this.rootLayout.setTag(null);
        // The library looks up this tag to return the binding that already belongs to the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
