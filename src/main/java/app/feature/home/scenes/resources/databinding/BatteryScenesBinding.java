/*
 * Binding for the battery scene page: it holds the container, icon, title, summary, confirm button
 * and cancel text, and inflates the layout through the data binding library, which supplies the
 * concrete subclass.
 */
package app.feature.home.scenes.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of the battery scene page (layout nf_fragment_scenes_battery). */
public abstract class BatteryScenesBinding extends ViewDataBinding {
    public final FrameLayout clContainer;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSummary;
    public final Button btnConfirm;
    public final TextView txtCancel;

    /**
     * Takes the six views already found in the inflated layout; the field count goes straight to
     * ViewDataBinding.
     */
    protected BatteryScenesBinding(Object component, View root, int localFieldCount, FrameLayout clContainer,
            ImageView ivIcon, TextView tvTitle, TextView tvSummary, Button btnConfirm, TextView txtCancel) {
        super(component, root, localFieldCount);
        this.clContainer = clContainer;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSummary = tvSummary;
        this.btnConfirm = btnConfirm;
        this.txtCancel = txtCancel;
    }

    public static BatteryScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; the last argument passes no binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_battery, root, attachToRoot, null);
    }
}
