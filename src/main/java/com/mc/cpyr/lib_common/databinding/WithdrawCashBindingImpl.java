/*
 * Creates the withdraw cash binding from an inflated view. mapBindings fills a 6-slot array, with
 * the FrameLayout root at index 0 and the five views from VIEW_IDS at 1 to 5, which the private
 * constructor passes in order to WithdrawCashBinding. No data is bound, so a rebind only resets
 * dirtyFlags.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WithdrawCashBindingImpl extends WithdrawCashBinding {
    /**
     * Maps a view id to its array slot. For example, pb maps to 3, so bindings[3] is cast to
     * CashProgressLayout and stored as pb. It is filled in the static block before any
     * construction.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.iv_close, 1);
        VIEW_IDS.put(app.R.id.tv_withdraw_amount, 2);
        VIEW_IDS.put(app.R.id.pb, 3);
        VIEW_IDS.put(app.R.id.tv_withdraw_tip, 4);
        VIEW_IDS.put(app.R.id.tv_withdraw_copy, 5);
    }

    public WithdrawCashBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 6 is the root at slot 0 plus the five mapped ids. A slot whose view is not
        // found stays null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private WithdrawCashBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must fit the layout's view type, or construction fails with a
        // ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (CashProgressLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
