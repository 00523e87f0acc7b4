/*
 * Holds the tab page's views as final fields: the frame that hosts child pages and the content,
 * error and message views around it, all set once by the subclass; the binding declares no
 * variables, so callers work on these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout open_fragment_tab_container: the tab page's child-page container and its status area. */
public abstract class TabContainerBinding extends ViewDataBinding {
    public final View placeholder;
    public final FrameLayout fragmentContainer;
    public final LinearLayout contentLayout;
    /**
     * A plain View, so code that needs more than View methods must cast it.
     */
    public final View errorView;
    public final TextView messageView;

    protected TabContainerBinding(Object component, View root, int localFieldCount, View placeholder,
            FrameLayout fragmentContainer, LinearLayout contentLayout, View errorView, TextView messageView) {
        super(component, root, localFieldCount);
        this.placeholder = placeholder;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.messageView = messageView;
    }
}
