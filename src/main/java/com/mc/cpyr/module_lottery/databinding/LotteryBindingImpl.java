/*
 * Implements the dial widget's binding: mapBindings fills a seven-slot array from the id table,
 * slots 1 to 6 become the parent's view fields, and slot 0, the root, is kept here as rootLayout.
 * No expressions are bound, so the dirty flag only says whether a rebind is pending.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public class LotteryBindingImpl extends LotteryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Kept in this class because the abstract binding has no field for the root.
     */
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.lottery_auto_control, 1);
        VIEW_IDS.put(R.id.lottery_button, 2);
        VIEW_IDS.put(R.id.lottery_num_view, 3);
        VIEW_IDS.put(R.id.lottery_prize_view, 4);
        VIEW_IDS.put(R.id.lottery_recycler_view, 5);
        VIEW_IDS.put(R.id.lottery_result_view, 6);
    }

    public LotteryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private LotteryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ResidueDegreeView) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (RecyclerView) bindings[5],
                (AppCompatImageView) bindings[6]);
        // Starts with all bits set; invalidateAll right after narrows it to 1 and asks for a
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
