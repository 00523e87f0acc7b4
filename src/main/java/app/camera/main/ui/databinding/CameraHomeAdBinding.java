/*
 * Exposes the ad dialog's FrameLayout container and its action TextView. inflate builds the layout
 * with the default component and returns the binding that the data binding mapper supplies for it,
 * so callers never search the view tree.
 */
package app.camera.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_camera_home_ad. */
public abstract class CameraHomeAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView btnAction;

    protected CameraHomeAdBinding(Object component, View root, int localFieldCount, FrameLayout adContainer, TextView btnAction) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnAction = btnAction;
    }

    public static CameraHomeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_camera_home_ad, root, attachToRoot, null);
    }
}
