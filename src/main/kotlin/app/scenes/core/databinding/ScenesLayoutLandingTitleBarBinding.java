/*
 * Wraps the title bar's root, which is itself the toolbar field, and the Toolbar found inside it
 * as mainToolbar. No data is bound, so every binding hook is empty and hasPendingBindings is
 * always false.
 */
package app.scenes.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.core.R;

/** Binding of layout scenes_layout_landing_title_bar (the landing page's title bar). */
public class ScenesLayoutLandingTitleBarBinding extends ViewDataBinding {
    public final FrameLayout toolbar;
    public final Toolbar mainToolbar;

    public ScenesLayoutLandingTitleBarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Throws ClassCastException if the given root is not a FrameLayout.
        this.toolbar = (FrameLayout) root;
        this.mainToolbar = root.findViewById(R.id.main_toolbar);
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
