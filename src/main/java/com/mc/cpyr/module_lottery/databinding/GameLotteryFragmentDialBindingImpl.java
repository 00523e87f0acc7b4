/*
 * Implements the dial page binding: a static table tells mapBindings which array slot each view id
 * fills, and the constructor casts those slots into the typed fields. No expressions are bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView;

public class GameLotteryFragmentDialBindingImpl extends GameLotteryFragmentDialBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is the root,
     * which the table does not list, so the array needs 8 slots for 7 ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.lottery_dial_top_bar, 1);
        VIEW_IDS.put(R.id.lottery_dial_gold_icon, 2);
        VIEW_IDS.put(R.id.lottery_dial_layout, 3);
        VIEW_IDS.put(R.id.lottery_dial_guide, 4);
        VIEW_IDS.put(R.id.lottery_dial_banner, 5);
        VIEW_IDS.put(R.id.lottery_dial_gold, 6);
        VIEW_IDS.put(R.id.lottery_dial_wallet, 7);
    }

    public GameLotteryFragmentDialBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    // Receives the views mapped once; the dial's views are those of its LotteryView's own binding
    private GameLotteryFragmentDialBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The dial slot must hold a LotteryView, whose own binding is passed on: a view of another
        // type fails the cast, and an absent one throws on getBinding.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1],
                (ImageView) bindings[2], ((LotteryView) bindings[3]).getBinding(), (ImageView) bindings[4],
                (FrameLayout) bindings[5], (ImageView) bindings[6], (CommonUserWalletView) bindings[7]);
        this.dirtyFlags = -1L;
        this.rlRoot.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding find it again from
        // the view.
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
