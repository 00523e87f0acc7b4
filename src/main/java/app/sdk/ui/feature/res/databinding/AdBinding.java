/*
 * Exposes the popup result page's success animation and its title and description texts. Each is
 * fixed at construction, and the subclass supplies the three views it maps from the root.
 */
package app.sdk.ui.feature.res.databinding;

import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_result (the scene popup's result page). */
public abstract class AdBinding extends ViewDataBinding {
    public final LottieAnimationView lavSuccessAnim;
    public final TextView tvTitle;
    public final TextView tvDesc;

    /**
     * localFieldCount is the number of observed fields, and it is passed straight to
     * ViewDataBinding.
     */
    protected AdBinding(Object component, View root, int localFieldCount, LottieAnimationView lavSuccessAnim, TextView tvTitle, TextView tvDesc) {
        super(component, root, localFieldCount);
        this.lavSuccessAnim = lavSuccessAnim;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }
}
