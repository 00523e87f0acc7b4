/*
 * Declares the tip dialog's four text views as fields that a layout-specific subclass fills, and
 * inflates the dialog's layout into such a binding for callers.
 */
package app.feature.wallpaper.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout wallpaper_dialog_lock_screen_tip (the wallpaper tip dialog). */
public abstract class WallpaperDialogBinding extends ViewDataBinding {
    public final TextView closeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    protected WallpaperDialogBinding(Object component, View root, int localFieldCount, TextView closeView, TextView titleView, TextView subtitleView, TextView actionView) {
        super(component, root, localFieldCount);
        this.closeView = closeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding class built for this layout is chosen by the app's data binding
        // mapper; attachToRoot works as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot, null);
    }
}
