/*
 * Holds the one-key clean content's six views, which the concrete binding resolves by id and
 * passes in; the constructor only stores them.
 */
package app.scenes.ui.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_content_one_key_clean: the one-key clean content of the junk scene's landing. */
public abstract class AdBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TextView contentTv;
    public final TextView actionTv;

    /**
     * Arguments arrive in the order the concrete binding reads array indices 1 to 6, so parameter
     * order and those indices must change together.
     */
    protected AdBinding(Object component, View root, int localFieldCount, FrameLayout rootLayout, LottieAnimationView lottieView, TextView titleTv, TextView subtitleTv, TextView contentTv, TextView actionTv) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.contentTv = contentTv;
        this.actionTv = actionTv;
    }
}
