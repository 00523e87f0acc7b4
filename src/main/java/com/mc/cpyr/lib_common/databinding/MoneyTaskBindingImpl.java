package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Creates the money task binding from an inflated view. mapBindings fills a 7-slot array, with the
 * FrameLayout root in slot 0 and the six views listed in VIEW_IDS in slots 1 to 6, which the
 * private constructor hands to MoneyTaskBinding in order. Nothing is bound to data, so a rebind
 * just resets dirtyFlags.
 */
public class MoneyTaskBindingImpl extends MoneyTaskBinding {
    /**
     * Maps a view id to its slot index. For example, cash_progress maps to 3, so bindings[3] is
     * cast to CashProgressLayout and becomes cashProgress. It is filled in the static block before
     * any construction.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.tv_money, 1);
        VIEW_IDS.put(app.R.id.tv_money_hint, 2);
        VIEW_IDS.put(app.R.id.cash_progress, 3);
        VIEW_IDS.put(app.R.id.btn_action, 4);
        VIEW_IDS.put(app.R.id.fl_info, 5);
        VIEW_IDS.put(app.R.id.btn_ad, 6);
    }

    public MoneyTaskBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 7 is the root at slot 0 plus the six mapped ids. Slots whose view is missing
        // stay null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private MoneyTaskBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must match the layout's view types, or a ClassCastException ends construction.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (CashProgressLayout) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind. hasPendingBindings is true until
        // executeBindings clears the mark.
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
