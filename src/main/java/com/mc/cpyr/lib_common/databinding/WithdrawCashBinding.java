/*
 * Holds five views of the withdraw cash dialog as public final fields, set once by the protected
 * constructor in parameter order. inflate has the data binding library build the matching
 * instance. Subclasses must pass the views in the same order, from ivClose to tvWithdrawCopy.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_withdraw_cash. */
public abstract class WithdrawCashBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvWithdrawAmount;
    public final CashProgressLayout pb;
    public final TextView tvWithdrawTip;
    public final TextView tvWithdrawCopy;

    /**
     * Stores each view as given. pb must be a CashProgressLayout in the layout.
     */
    protected WithdrawCashBinding(Object component, View root, int localFieldCount, ImageView ivClose, TextView tvWithdrawAmount, CashProgressLayout pb, TextView tvWithdrawTip, TextView tvWithdrawCopy) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.pb = pb;
        this.tvWithdrawTip = tvWithdrawTip;
        this.tvWithdrawCopy = tvWithdrawCopy;
    }

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a null component the library's default is used. attachToRoot decides whether the
        // views are added to root or root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, null);
    }
}
