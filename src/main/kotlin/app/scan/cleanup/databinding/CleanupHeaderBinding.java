/*
 * The abstract base that a concrete binding fills with the cleanup header's views. The subclass
 * finds the views and passes them to this constructor, which stores each one. The included toolbar
 * arrives as its own binding.
 */
package app.scan.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CleanupHeaderBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LottieAnimationView scanAnimation;
    public final View headerBackground;
    public final View iconBackground;
    public final TextView summaryText;
    public final TextView detailText;
    /**
     * A nested binding, so the toolbar's views are reached through it, as toolbarLayout.toolbar
     * and the like.
     */
    public final CleanupHeaderToolbarBinding toolbarLayout;

    protected CleanupHeaderBinding(Object component, View root, int localFieldCount, LottieAnimationView animationView,
            LottieAnimationView scanAnimation, View headerBackground, View iconBackground, TextView summaryText,
            TextView detailText, CleanupHeaderToolbarBinding toolbarLayout) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
        this.scanAnimation = scanAnimation;
        this.headerBackground = headerBackground;
        this.iconBackground = iconBackground;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.toolbarLayout = toolbarLayout;
    }
}
