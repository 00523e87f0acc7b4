/*
 * Holds the animation header's title and loading texts as final fields, set once by the subclass
 * from the header's root view.
 */
package app.databinding;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_layout_anim_header. */
public abstract class ScenesLayoutAnimHeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView loadingText;

    protected ScenesLayoutAnimHeaderBinding(Object component, View root, int localFieldCount, TextView titleText, TextView loadingText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.loadingText = loadingText;
    }
}
