/*
 * Holds the included scratch card's views and the view model that its layout binds to. The
 * constructor only stores the views a subclass passes in. setupWith is abstract, so each subclass
 * decides how the view model reaches the layout.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.game.viewmodel.GameViewModel;

/** Binding of layout scratch_layout_mirorio: the scratch card, its prize ticker, the auto-play box and the play button. */
public abstract class ScratchLayoutMirorioBinding extends ViewDataBinding {
    public final AppCompatImageView coinView;
    public final LottieAnimationView lottieView;
    public final MarqueeView<String> marqueeView;
    public final AppCompatImageButton playButton;
    public final AppCompatCheckBox scratchView;

    /**
     * Stays null until a subclass stores a view model here.
     */
    protected GameViewModel mViewModel;

    protected ScratchLayoutMirorioBinding(Object component, View root, int localFieldCount, AppCompatImageView coinView,
            LottieAnimationView lottieView, MarqueeView<String> marqueeView, AppCompatImageButton playButton,
            AppCompatCheckBox scratchView) {
        // localFieldCount tells the data-binding runtime how many observable fields this binding
        // watches.
        super(component, root, localFieldCount);
        this.coinView = coinView;
        this.lottieView = lottieView;
        this.marqueeView = marqueeView;
        this.playButton = playButton;
        this.scratchView = scratchView;
    }

    /** The page's view model, the layout's variable. */
    public abstract void setupWith(GameViewModel viewModel);
}
