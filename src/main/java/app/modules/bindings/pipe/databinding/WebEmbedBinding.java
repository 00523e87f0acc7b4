/*
 * A bare RootBinding: the layout's root carries this binding in its tag, and nothing is ever
 * bound.
 */
package app.modules.bindings.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.bindings.RootBinding;

/** Binding of layout pi__layout_web_embed. */
public class WebEmbedBinding extends RootBinding {
    public WebEmbedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
