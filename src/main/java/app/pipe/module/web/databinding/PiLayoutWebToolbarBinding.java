/*
 * Exposes the Toolbar of the web toolbar layout to code that inflates it. The layout has no
 * variables or observed fields, so the rebind hooks below do nothing, report no pending work and
 * ignore every field change.
 */
package app.pipe.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pipe.module.web.R;

/** Binding of layout pi__layout_web_toolbar (WebToolBarFragment): the web page's toolbar. */
public class PiLayoutWebToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public PiLayoutWebToolbarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Looked up once by id in the given root, so it is null if that root has no view with this
        // id.
        this.toolbar = root.findViewById(R.id.toolbar);
        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static PiLayoutWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
