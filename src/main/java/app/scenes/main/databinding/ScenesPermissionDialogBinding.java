/*
 * Exposes the permission dialog's four text views: the title, the content, and the cancel and
 * settings buttons. inflate builds the layout and returns the binding made for it. The binding
 * puts no values into these views.
 */
package app.scenes.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

/** Binding of layout scenes_permission_dialog. */
public abstract class ScenesPermissionDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnSettings;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected ScenesPermissionDialogBinding(Object component, View root, int localFieldCount, TextView btnCancel, TextView btnSettings, TextView tvContent, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSettings = btnSettings;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The null argument means no DataBindingComponent is used. When attachToRoot is false, root
     * only supplies layout params and the new view is not added to it.
     */
    public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scenes_permission_dialog, root, attachToRoot, null);
    }
}
