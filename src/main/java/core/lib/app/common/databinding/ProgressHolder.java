/*
 * Abstract data binding for the cash progress layout. It holds the two progress bars, the label
 * and the CashProgressLayout widget they show. Subclasses receive the widget through
 * setProgressLayout and fill the views when they bind. inflate builds the binding from the layout
 * through the data binding library.
 */
package core.lib.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_layout_cash_progress. */
public abstract class ProgressHolder extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final TextView progressLabel;

    /** The widget whose progress fields this layout shows. */
    protected com.mc.cpyr.lib_common.widgets.CashProgressLayout mProgressLayout;

    public abstract void setProgressLayout(com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout);

    protected ProgressHolder(Object component, View root, int localFieldCount, ProgressBar progressBar, ProgressBar secondaryProgressBar, TextView progressLabel) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.progressLabel = progressLabel;
    }

    /**
     * Inflates the layout with no binding component; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static ProgressHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.libcommon_layout_cash_progress, root, attachToRoot, null);
    }
}
