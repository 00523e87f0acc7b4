package app.modules.bindings.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.pipe.module.web.databinding.PiLayoutWebBindingImpl;

/** Binding of layout pi__layout_web: the web page's binding, under the name the pipe module's mapper gives it. */
public class WebBinding extends PiLayoutWebBindingImpl {
    public WebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
