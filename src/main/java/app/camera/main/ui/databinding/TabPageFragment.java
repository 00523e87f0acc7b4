/*
 * A binding with no view fields: callers reach only the inflated root through getRoot. inflate
 * builds the layout with the default component through the data binding mapper.
 */
package app.camera.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_change_bg_handle_image. */
public abstract class TabPageFragment extends ViewDataBinding {

    protected TabPageFragment(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static TabPageFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_change_bg_handle_image, root, attachToRoot, null);
    }
}
