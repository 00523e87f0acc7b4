/*
 * Abstract binding that holds the five named views of ec__layout_empty_screen and a ClockModel
 * slot. The subclass supplies the views through the constructor and implements setViewModel, which
 * writes the model; getViewModel returns whatever was last set.
 */
package app.ads.api.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.ClockModel;

/** Binding of layout ec__layout_empty_screen: the lock-screen news page's title, battery animation, settings and ad box. */
public abstract class EmptyScreenBinding extends ViewDataBinding {
    public final ImageView Module;
    public final FrameLayout adContainer;
    public final LottieAnimationView lottieView;
    public final TextView percentText;
    public final TextView titleView;

    /**
     * Null until setViewModel runs; only the subclass writes it.
     */
    protected ClockModel mViewModel;

    protected EmptyScreenBinding(Object component, View root, int localFieldCount, ImageView Module,
            FrameLayout adContainer, LottieAnimationView lottieView, TextView percentText, TextView titleView) {
        super(component, root, localFieldCount);
        this.Module = Module;
        this.adContainer = adContainer;
        this.lottieView = lottieView;
        this.percentText = percentText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ClockModel viewModel);

    /**
     * Returns null before any setViewModel call.
     */
    public ClockModel getViewModel() {
        return mViewModel;
    }
}
