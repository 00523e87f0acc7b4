/*
 * Adds nothing to RootBinding: the root is tagged with this binding, and no view or variable is
 * bound.
 */
package app.modules.bindings.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout kits__layout_tab_home. */
public class TabHomeBinding extends RootBinding {
    public TabHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
