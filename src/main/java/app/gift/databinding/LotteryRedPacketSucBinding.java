/*
 * Declares the red-packet success layout's six view fields and stores them in the protected
 * constructor. A subclass calls that constructor with the views already found and passes
 * localFieldCount on unchanged to ViewDataBinding. Both inflate overloads build the layout through
 * inflateInternal, and the one-argument form passes no parent and does not attach.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout lottery_red_packet_suc. */
public abstract class LotteryRedPacketSucBinding extends ViewDataBinding {
    public final android.widget.FrameLayout cltHeader;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView countdownButton;
    public final android.widget.TextView tvClose;
    /**
     * Declared as MySelfGoldView, so the subclass must pass a view of that class in this slot.
     */
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView bottomAdView;

    protected LotteryRedPacketSucBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout cltHeader, android.widget.ImageView ivClose, android.widget.TextView tvAmount, android.widget.TextView countdownButton, android.widget.TextView tvClose, com.mc.cpyr.lib_common.widgets.MySelfGoldView bottomAdView) {
        super(component, root, localFieldCount);
        this.cltHeader = cltHeader;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.countdownButton = countdownButton;
        this.tvClose = tvClose;
        this.bottomAdView = bottomAdView;
    }

    public static LotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.lottery_red_packet_suc, root, attachToRoot, null);
    }

    public static LotteryRedPacketSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
