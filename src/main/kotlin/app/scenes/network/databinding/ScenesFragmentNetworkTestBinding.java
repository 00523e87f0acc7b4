/*
 * Binds the network speed test page: the subclass supplies five directly tagged views, and this
 * constructor resolves three included sections from the root, each holder looking up its own
 * children. LayoutDesc and LayoutTitle keep only their children, while IncludeLayout also keeps
 * its section view.
 */
package app.scenes.network.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout scenes_fragment_network_test (the network speed test page), with its included parts. */
public abstract class ScenesFragmentNetworkTestBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView tvNetworkName;
    public final TextView tvSpeed;
    public final TextView tvStatus;
    /**
     * Typed as a plain View, so a caller needing a specific container must cast it.
     */
    public final View taskLayout;
    public final LayoutDesc layoutDesc;
    public final LayoutTitle layoutTitle;
    public final IncludeLayout includeLayout;

    protected ScenesFragmentNetworkTestBinding(Object component, View root, int localFieldCount, LottieAnimationView lottieView,
            TextView tvNetworkName, TextView tvSpeed, TextView tvStatus, View taskLayout) {
        super(component, root, localFieldCount);
        this.lottieView = lottieView;
        this.tvNetworkName = tvNetworkName;
        this.tvSpeed = tvSpeed;
        this.tvStatus = tvStatus;
        this.taskLayout = taskLayout;
        // Each section id must exist in the layout; a null section makes that holder's lookup
        // throw.
        this.layoutDesc = new LayoutDesc(root.findViewById(app.R.id.layout_desc));
        this.layoutTitle = new LayoutTitle(root.findViewById(app.R.id.layout_title));
        this.includeLayout = new IncludeLayout(root.findViewById(app.R.id.include_layout));
    }

    /** The page's description. */
    public static class LayoutDesc {
        public final TextView tvDesc;

        LayoutDesc(View root) {
            this.tvDesc = root.findViewById(app.R.id.tv_desc);
        }
    }

    /** The page's toolbar and its background. */
    public static class LayoutTitle {
        public final View toolbarLayout;
        public final Toolbar toolbar;

        LayoutTitle(View root) {
            this.toolbarLayout = root.findViewById(app.R.id.toolbar_layout);
            // Searched only inside layout_title, so another view with id toolbar elsewhere on the
            // page is not picked up.
            this.toolbar = root.findViewById(app.R.id.toolbar);
        }
    }

    /** The "testing" label and its box. */
    public static class IncludeLayout {
        public final View root;
        public final TextView textView;

        IncludeLayout(View root) {
            this.root = root;
            this.textView = root.findViewById(app.R.id.text_view);
        }
    }
}
