package app.junk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout scenes_fragment_junk: the junk scene's page, with its included "cleaning" label layout. */
public abstract class ScenesFragmentJunkBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final TextView sizeText;
    public final IncludeLayout includeLayout;

    protected ScenesFragmentJunkBinding(Object component, View root, int localFieldCount, LottieAnimationView lottieView,
            TextView titleText, TextView sizeText, View includeLayout) {
        super(component, root, localFieldCount);
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.includeLayout = new IncludeLayout(includeLayout);
    }

    /** The included layout with the label shown while the scene's tasks run. */
    public static class IncludeLayout {
        public final View root;
        public final TextView textView;

        IncludeLayout(View root) {
            this.root = root;
            this.textView = root.findViewById(app.R.id.text_view);
        }
    }
}
