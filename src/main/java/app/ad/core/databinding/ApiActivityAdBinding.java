/*
 * Holds the ad activity layout's ad container, overlay view and countdown text.
 * ApiActivityAdBindingImpl finds these views and passes them to this constructor.
 */
package app.ad.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ApiActivityAdBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final View overlayView;
    public final TextView tvCountdown;

    public ApiActivityAdBinding(Object obj, View view, int i, FrameLayout flAd, View overlayView, TextView tvCountdown) {
        super(obj, view, i);
        this.flAd = flAd;
        this.overlayView = overlayView;
        this.tvCountdown = tvCountdown;
    }
}
