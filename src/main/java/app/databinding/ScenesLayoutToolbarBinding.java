/*
 * Holds the toolbar layout's background view and its Toolbar as final fields, set once by the
 * subclass; the background is a plain View.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_layout_toolbar. */
public abstract class ScenesLayoutToolbarBinding extends ViewDataBinding {
    public final View toolbarBackground;
    public final Toolbar toolbar;

    protected ScenesLayoutToolbarBinding(Object component, View root, int localFieldCount, View toolbarBackground, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.toolbarBackground = toolbarBackground;
        this.toolbar = toolbar;
    }
}
