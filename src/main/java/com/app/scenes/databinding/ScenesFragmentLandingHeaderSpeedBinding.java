/*
 * Declares the speed header's bound views as final fields that a subclass fills through the
 * constructor. Code can then reach the views through this type without knowing which generated
 * subclass it has.
 */
package com.app.scenes.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_speed. */
public abstract class ScenesFragmentLandingHeaderSpeedBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * localFieldCount goes to ViewDataBinding. The four views are stored exactly as given, with no
     * null check.
     */
    protected ScenesFragmentLandingHeaderSpeedBinding(Object component, View root, int localFieldCount, LinearLayout headerLayout, LottieAnimationView lottieView, TextView titleText, TextView contentText) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
