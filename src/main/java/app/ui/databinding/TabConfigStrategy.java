package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout quavilor_item_guide_first: the guide's first step, a picture that is tapped to go on. */
public abstract class TabConfigStrategy extends ViewDataBinding {
    public final ImageView guideImage;

    public TabConfigStrategy(Object component, View root, int localFieldCount, ImageView guideImage) {
        super(component, root, localFieldCount);
        this.guideImage = guideImage;
    }
}
