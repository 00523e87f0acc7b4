/*
 * Holds the wallet layout's container and gold text views for data binding: a subclass finds these
 * views and passes them in, and inflate builds the layout and returns its binding.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_view_user_wallet. */
public abstract class WalletBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView goldText;

    protected WalletBinding(Object component, View root, int localFieldCount, LinearLayout container, TextView goldText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.goldText = goldText;
    }

    /**
     * The null last argument means no binding component is used.
     */
    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_view_user_wallet, root, attachToRoot, null);
    }
}
