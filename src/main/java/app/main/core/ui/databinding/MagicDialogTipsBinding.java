/*
 * Declares the tips dialog's four text views, set once from the subclass constructor. Inflation
 * goes through ViewDataBinding.inflateInternal with no binding component.
 */
package app.main.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_magic_tips. */
public abstract class MagicDialogTipsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView closeButton;
    /**
     * Holds the view that the subclass maps from the layout's action button id.
     */
    public final TextView CountdownBinding;

    protected MagicDialogTipsBinding(Object component, View root, int localFieldCount, TextView titleView, TextView messageView, TextView closeButton, TextView CountdownBinding) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.closeButton = closeButton;
        this.CountdownBinding = CountdownBinding;
    }

    /**
     * With attachToRoot true, the inflated dialog view is added to root.
     */
    public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_magic_tips, root, attachToRoot, null);
    }
}
