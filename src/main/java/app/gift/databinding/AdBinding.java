/*
 * Declares the red-packet layout's six view fields, which AdBindingImpl fills. The protected
 * constructor only stores the views it is given. Both inflate overloads build the layout through
 * inflateInternal, and the one-argument form passes no parent and does not attach.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout lottery_red_packet. */
public abstract class AdBinding extends ViewDataBinding {
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView closeImage;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView messageText;
    public final android.widget.TextView tvClose;
    /**
     * Receives slot 6 of AdBindingImpl, the view with id red_packet_ad_view.
     */
    public final android.view.View view;

    protected AdBinding(Object component, View root, int localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView closeImage, android.widget.TextView tvAmount, android.widget.TextView messageText, android.widget.TextView tvClose, android.view.View view) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.closeImage = closeImage;
        this.tvAmount = tvAmount;
        this.messageText = messageText;
        this.tvClose = tvClose;
        this.view = view;
    }

    public static AdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.lottery_red_packet, root, attachToRoot, null);
    }

    public static AdBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root view gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }
}
