/*
 * Binds the layout_h5_draw_ep layout by passing the component and the root on to RootBinding, with
 * no extra state.
 */
package modules.ui.h5.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout layout_h5_draw_ep. */
public class H5DrawEpBinding extends RootBinding {
    public H5DrawEpBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
