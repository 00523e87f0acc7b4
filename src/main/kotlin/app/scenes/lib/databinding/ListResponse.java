/*
 * Binds the cool-down page's views: the subclass hands in the two views it resolves by id, and
 * this constructor finds the two included sections from the root itself. Each nested holder then
 * looks up its own child views inside the section view it is given, so the layout must contain
 * content_layout and toolbar_layout for construction to succeed.
 */
package app.scenes.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout scenes_fragment_cool_down (the cool-down page), with its toolbar and content parts. */
public abstract class ListResponse extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView coolDownText;
    public final ContentLayout contentLayout;
    public final ToolbarLayout toolbarLayout;

    protected ListResponse(Object component, View root, int localFieldCount, LottieAnimationView lottieView, TextView coolDownText) {
        super(component, root, localFieldCount);
        this.lottieView = lottieView;
        this.coolDownText = coolDownText;
        // A missing section id gives null here, and the nested constructor's own lookup on that
        // null then throws.
        this.contentLayout = new ContentLayout(root.findViewById(app.R.id.content_layout));
        this.toolbarLayout = new ToolbarLayout(root.findViewById(app.R.id.toolbar_layout));
    }

    /** The page's title and "cleaning" label. */
    public static class ContentLayout {
        public final View root;
        public final TextView titleLabel;
        public final TextView cleaning;

        ContentLayout(View root) {
            this.root = root;
            // Lookups run inside the section, not the whole page, so these ids only need to be
            // unique within content_layout.
            this.titleLabel = root.findViewById(app.R.id.title_label);
            this.cleaning = root.findViewById(app.R.id.cleaning);
        }
    }

    /** The page's toolbar and its background. */
    public static class ToolbarLayout {
        public final View titleLayout;
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            this.titleLayout = root.findViewById(app.R.id.title_layout);
            this.toolbar = root.findViewById(app.R.id.toolbar);
        }
    }
}
