/*
 * Exposes six views of the red packet dialog as public final fields, which the protected
 * constructor assigns once in parameter order. inflate asks the data binding library for the
 * instance, and its mapper chooses the class that fills these fields. Subclasses must pass the
 * views in the same order, from ivClose to btnAction.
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

/** Binding of layout libcommon_dialog_red_packet. */
public abstract class RedPacketBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvMoney;
    public final TextView tvMax;
    public final CashProgressLayout cashProgress;
    public final TextView btnAction;

    /**
     * Every view parameter is stored as given. cashProgress must be a CashProgressLayout in the
     * layout.
     */
    protected RedPacketBinding(Object component, View root, int localFieldCount, ImageView ivClose, TextView tvContent, TextView tvMoney, TextView tvMax, CashProgressLayout cashProgress, TextView btnAction) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvMax = tvMax;
        this.cashProgress = cashProgress;
        this.btnAction = btnAction;
    }

    public static RedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null component means the library's default is used. attachToRoot controls whether
        // root receives the views or only lends its layout params.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_dialog_red_packet, root, attachToRoot, null);
    }
}
