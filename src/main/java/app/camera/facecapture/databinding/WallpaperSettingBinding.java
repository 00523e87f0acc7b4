/*
 * Exposes the wallpaper dialog's progress bar and its two buttons, background and close, so
 * callers attach listeners and show progress through them. inflate builds the layout with the
 * default component and returns the binding that the data binding mapper supplies.
 */
package app.camera.facecapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout uidialog_wallpaper_setting. */
public abstract class WallpaperSettingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView btnBackground;
    public final TextView btnClose;

    protected WallpaperSettingBinding(Object component, View root, int localFieldCount, ProgressBar progressBar, TextView btnBackground, TextView btnClose) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.btnBackground = btnBackground;
        this.btnClose = btnClose;
    }

    public static WallpaperSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.uidialog_wallpaper_setting, root, attachToRoot, null);
    }
}
