/*
 * Exposes the tips dialog's title, message and two button TextViews as fields, so callers set text
 * and listeners on them directly; the concrete subclass resolves them from the inflated layout.
 */
package app.camera.facecapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_change_background_tips. */
public abstract class ChangeBackgroundTipsBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView message;
    public final TextView btnPositive;
    public final TextView btnNegative;

    protected ChangeBackgroundTipsBinding(Object component, View root, int localFieldCount, TextView title, TextView message, TextView btnPositive, TextView btnNegative) {
        super(component, root, localFieldCount);
        this.title = title;
        this.message = message;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    public static ChangeBackgroundTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null component means the default DataBindingComponent, and the returned object is
        // whatever binding the data binding mapper holds for this layout.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_change_background_tips, root, attachToRoot, null);
    }
}
