/*
 * Exposes the error dialog's close and retry TextViews so callers can attach their click handling.
 * inflate builds the layout with the default component and returns the binding that the data
 * binding mapper supplies for it.
 */
package app.camera.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_change_bg_error. */
public abstract class ChangeBgErrorBinding extends ViewDataBinding {
    public final TextView btnClose;
    public final TextView btnRetry;

    protected ChangeBgErrorBinding(Object component, View root, int localFieldCount, TextView btnClose, TextView btnRetry) {
        super(component, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnRetry = btnRetry;
    }

    public static ChangeBgErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_change_bg_error, root, attachToRoot, null);
    }
}
