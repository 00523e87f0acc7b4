/*
 * Abstract binding for a layout with a container frame and an included title bar, which is exposed
 * as its own binding in countdown. Registering countdown as a contained binding sends its rebind
 * requests through this binding.
 */
package core.modules.open.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTitleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final OpenTitleBarBinding countdown;

    public ContainerTitleBinding(Object obj, View view, int i, FrameLayout container, OpenTitleBarBinding countdown) {
        super(obj, view, i);
        this.container = container;
        this.countdown = countdown;
        setContainedBinding(countdown);
    }
}
