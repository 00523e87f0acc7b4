/*
 * Holds the award dialog's views as final fields: its content and ad containers, icon, close view,
 * amount texts and action button. The constructor sets them once from views mapped by ID. The
 * inflate methods build libcommon_dialog_award through inflateInternal with no
 * DataBindingComponent and return the binding made for that layout.
 */
package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_award. */
public abstract class AwardDialogBinding extends ViewDataBinding {
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ImageView iconView;
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView;
    public final android.widget.TextView multiplierText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView actionButton;
    public final android.widget.FrameLayout adContainer;

    /**
     * Parameter order must match the order the subclass reads its slots in, 1 to 8. Swapping two
     * TextViews would compile but bind the wrong texts.
     */
    protected AwardDialogBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout contentLayout, android.widget.ImageView iconView, com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView, android.widget.TextView multiplierText, android.widget.TextView amountText, android.widget.TextView balanceText, android.widget.TextView actionButton, android.widget.FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.closeView = closeView;
        this.multiplierText = multiplierText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_dialog_award, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent: nothing is attached, and the root gets no layout params from a
     * container.
     */
    public static AwardDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
