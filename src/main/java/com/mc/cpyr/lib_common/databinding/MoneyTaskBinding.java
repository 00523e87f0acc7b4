/*
 * Holds six views of the money task dialog as public final fields, assigned once by the protected
 * constructor in parameter order. inflate has the data binding library create the matching
 * instance. A subclass must supply the views in exactly that order, from tvMoney to btnAd.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_money_task. */
public abstract class MoneyTaskBinding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvMoneyHint;
    public final CashProgressLayout cashProgress;
    public final TextView btnAction;
    public final FrameLayout flInfo;
    public final TextView btnAd;

    /**
     * Stores each view as given. cashProgress is typed as CashProgressLayout, so the layout's view
     * with that role must be one.
     */
    protected MoneyTaskBinding(Object component, View root, int localFieldCount, TextView tvMoney, TextView tvMoneyHint, CashProgressLayout cashProgress, TextView btnAction, FrameLayout flInfo, TextView btnAd) {
        super(component, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvMoneyHint = tvMoneyHint;
        this.cashProgress = cashProgress;
        this.btnAction = btnAction;
        this.flInfo = flInfo;
        this.btnAd = btnAd;
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the library's default component. attachToRoot decides whether
        // the new views join root or only take its layout params.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_dialog_money_task, root, attachToRoot, null);
    }
}
