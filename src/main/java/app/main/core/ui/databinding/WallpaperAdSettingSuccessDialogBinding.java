/*
 * Declares the wallpaper ad success dialog's animation view, ad container and close button, set
 * once by the subclass. Inflation goes through ViewDataBinding.inflateInternal without a binding
 * component.
 */
package app.main.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_wallpaper_ad_success. */
public abstract class WallpaperAdSettingSuccessDialogBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    /**
     * Filled by the subclass from the layout's ad container id.
     */
    public final FrameLayout CountdownBinding;
    public final TextView closeButton;

    protected WallpaperAdSettingSuccessDialogBinding(Object component, View root, int localFieldCount, LottieAnimationView animationView, FrameLayout CountdownBinding, TextView closeButton) {
        super(component, root, localFieldCount);
        this.animationView = animationView;
        this.CountdownBinding = CountdownBinding;
        this.closeButton = closeButton;
    }

    /**
     * When attachToRoot is true, the inflated view becomes a child of root.
     */
    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_wallpaper_ad_success, root, attachToRoot, null);
    }
}
