/*
 * Holds the image cleaner page's two action buttons, which CleanupFragmentImgCleanBindingImpl
 * finds and passes in slot order.
 */
package app.media.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of layout cleanup_fragment_img_clean (the image cleaner page). */
public abstract class CleanupFragmentImgCleanBinding extends ViewDataBinding {
    public final TextView btnAction;
    public final TextView btnSecondaryAction;

    protected CleanupFragmentImgCleanBinding(Object component, View root, int localFieldCount, TextView btnAction, TextView btnSecondaryAction) {
        super(component, root, localFieldCount);
        this.btnAction = btnAction;
        this.btnSecondaryAction = btnSecondaryAction;
    }
}
