/*
 * Abstract binding for a layout that holds a fragment container and a loading bar. A subclass
 * finds the three views and passes them to the constructor, which keeps them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of layout news_container_loading: a fragment container with its loading bar. */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ProgressBar loadingPb;
    public final ConstraintLayout root;

    protected WelcomeDialogBinding(Object component, View view, int localFieldCount, FrameLayout containerLayout,
            ProgressBar loadingPb, ConstraintLayout root) {
        super(component, view, localFieldCount);
        this.containerLayout = containerLayout;
        this.loadingPb = loadingPb;
        this.root = root;
    }
}
