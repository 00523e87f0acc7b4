/*
 * Holds final references to the seven views of one native ad layout: a progress animation, a
 * frame, two images and three text views. A subclass looks them up and passes them through the
 * constructor in a fixed order.
 */
package app.ads.render.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class FullNativeAdBinding extends ViewDataBinding {
    public final LottieAnimationView adProgressBar;
    public final FrameLayout adRoot;
    public final ImageView ivAdIcon;
    public final ImageView ivImage;
    public final TextView tvAdAction;
    public final TextView tvAdSubtitle;
    public final TextView tvAdTitle;

    /**
     * The int goes to the base class as its local field count; each view argument is stored
     * unchanged.
     */
    public FullNativeAdBinding(Object obj, View view, int i, LottieAnimationView adProgressBar, FrameLayout adRoot, ImageView ivAdIcon, ImageView ivImage, TextView tvAdAction, TextView tvAdSubtitle, TextView tvAdTitle) {
        super(obj, view, i);
        this.adProgressBar = adProgressBar;
        this.adRoot = adRoot;
        this.ivAdIcon = ivAdIcon;
        this.ivImage = ivImage;
        this.tvAdAction = tvAdAction;
        this.tvAdSubtitle = tvAdSubtitle;
        this.tvAdTitle = tvAdTitle;
    }
}
