/*
 * Holds the toolbar layout's container, back button and wallet view for data binding: a subclass
 * finds these views and passes them to the constructor, and inflate builds the layout and returns
 * its binding.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_view_toolbar. */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView backButton;
    public final CommonUserWalletView walletView;

    /**
     * The base class gets the component, root view and count of observed fields first; the three
     * views are then kept exactly as passed in.
     */
    protected ToolbarBinding(Object component, View root, int localFieldCount, LinearLayout container, ImageView backButton, CommonUserWalletView walletView) {
        super(component, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.walletView = walletView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_view_toolbar, root, attachToRoot, null);
    }
}
