/*
 * Binds the nqdt_layout_console layout by passing the component and the inflated root straight to
 * RootBinding, adding nothing of its own.
 */
package modules.ui.console.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout nqdt_layout_console. */
public class AnimationEvent extends RootBinding {
    public AnimationEvent(DataBindingComponent component, View root) {
        super(component, root);
    }
}
