/*
 * Binds the ppp_item_console layout and hands the component and the root straight to RootBinding,
 * adding no views or variables.
 */
package modules.ui.console.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout ppp_item_console. */
public class ItemConsoleBinding extends RootBinding {
    public ItemConsoleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
