/*
 * Hands callers the progress bar, play image and progress text of the preview button layout, so
 * they can drive progress and state directly. inflate uses the default component and returns the
 * binding that the data binding mapper supplies for the layout.
 */
package app.camera.facecapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of layout preview_view_progress_btn. */
public abstract class PreviewViewProgressBtnBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView playImg;
    public final android.widget.TextView progressText;

    protected PreviewViewProgressBtnBinding(Object component, View root, int localFieldCount, android.widget.ProgressBar progressBar, android.widget.ImageView playImg, android.widget.TextView progressText) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.playImg = playImg;
        this.progressText = progressText;
    }

    public static PreviewViewProgressBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.preview_view_progress_btn, root, attachToRoot, null);
    }
}
