/*
 * Declares the lock-screen container's eight views and its clock model. The inflate helper goes
 * through DataBindingUtil, which builds the layout's matching binding subclass. setViewModel is
 * left to that subclass, which ties the model to the texts.
 */
package app.lock.screen.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.clock.ClockModel;
import app.lock.screen.ui.core.R;

/** Binding of layout lsc__layout_bat_cha_kl_container: the lock screen's clock, weather line and child page. */
public abstract class LscLayoutBatChaKlContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView iconView;
    public final ImageView ivSettings;
    public final View overlay;
    public final TextView titleText;
    public final TextView tvDate;
    public final TextView tvHint;
    public final TextView tvTime;

    /**
     * Written by setViewModel in the subclass and returned as is by getViewModel; null until a
     * model is set.
     */
    protected ClockModel mViewModel;

    protected LscLayoutBatChaKlContainerBinding(Object component, View root, int localFieldCount, FrameLayout container,
            ImageView iconView, ImageView ivSettings, View overlay, TextView titleText, TextView tvDate, TextView tvHint,
            TextView tvTime) {
        super(component, root, localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.ivSettings = ivSettings;
        this.overlay = overlay;
        this.titleText = titleText;
        this.tvDate = tvDate;
        this.tvHint = tvHint;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(ClockModel viewModel);

    public ClockModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; root may be null, in which
     * case no layout params come from it.
     */
    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot);
    }
}
