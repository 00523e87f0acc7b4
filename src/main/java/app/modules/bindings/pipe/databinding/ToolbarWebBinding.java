/*
 * Inherits everything from RootBinding: it holds the root and tags it, and the binding pass does
 * nothing.
 */
package app.modules.bindings.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout pi__activity_toolbar_web. */
public class ToolbarWebBinding extends RootBinding {
    public ToolbarWebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
