/*
 * Holds the new-user guide dialog's views: an image view, two texts for the model name and hint,
 * and the cancel and go buttons. The dialog can fill and wire them without lookups. inflate builds
 * the layout with the default component and returns the binding that the data binding mapper
 * supplies for it.
 */
package app.camera.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout magic_dialog_new_user_guide. */
public abstract class GuideBinding extends ViewDataBinding {
    public final android.widget.ImageView fenriZaIvProperty;
    public final android.widget.TextView fenriZaTvModelName;
    public final android.widget.TextView fenriZaTvModelHint;
    public final android.widget.TextView fenriZaTvCancel;
    public final android.widget.TextView fenriZaTvGo;

    protected GuideBinding(Object component, View root, int localFieldCount, android.widget.ImageView fenriZaIvProperty, android.widget.TextView fenriZaTvModelName, android.widget.TextView fenriZaTvModelHint, android.widget.TextView fenriZaTvCancel, android.widget.TextView fenriZaTvGo) {
        super(component, root, localFieldCount);
        this.fenriZaIvProperty = fenriZaIvProperty;
        this.fenriZaTvModelName = fenriZaTvModelName;
        this.fenriZaTvModelHint = fenriZaTvModelHint;
        this.fenriZaTvCancel = fenriZaTvCancel;
        this.fenriZaTvGo = fenriZaTvGo;
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the view gets layout params from the parent
        // without being added to it.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.magic_dialog_new_user_guide, root, attachToRoot, null);
    }
}
