/*
 * Declares the big gift dialog's nine view fields, which CountdownBindingImpl fills from the ids
 * gift_big_container through gift_big_ad_container in this constructor's argument order. The
 * protected constructor only stores them. Both inflate overloads build the layout through
 * inflateInternal, and the short form passes no parent and does not attach.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_gift_big. */
public abstract class CountdownBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of CountdownBindingImpl, the view with id gift_big_container.
     */
    public final android.widget.FrameLayout cleanFragmentHost;
    /**
     * Receives slot 2, the view with id gift_big_gold_view.
     */
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView amountText;
    public final android.widget.TextView countText;
    /**
     * Receives slot 5, the view with id gift_big_close_box.
     */
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView dismissView;
    public final android.widget.TextView button;
    public final android.widget.FrameLayout adContainer;

    protected CountdownBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout cleanFragmentHost, com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView, android.widget.TextView amountText, android.widget.TextView countText, android.widget.FrameLayout container, android.widget.ImageView closeButton, android.widget.TextView dismissView, android.widget.TextView button, android.widget.FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.cleanFragmentHost = cleanFragmentHost;
        this.goldView = goldView;
        this.amountText = amountText;
        this.countText = countText;
        this.container = container;
        this.closeButton = closeButton;
        this.dismissView = dismissView;
        this.button = button;
        this.adContainer = adContainer;
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_dialog_gift_big, root, attachToRoot, null);
    }

    public static CountdownBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root wherever it is shown.
        return inflate(inflater, null, false);
    }
}
