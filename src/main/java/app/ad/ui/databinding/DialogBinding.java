/*
 * Abstract binding of the dialog layout that only holds its four views: ad box, countdown text,
 * dismiss image and progress bar. DialogBindingImpl looks them up and passes them to this
 * constructor, which hands obj, the root and the local-field count to ViewDataBinding.
 */
package app.ad.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView countdownView;
    public final ImageView dismissButton;
    public final ProgressBar progressView;

    public DialogBinding(Object obj, View view, int i, FrameLayout adContainer, TextView countdownView, ImageView dismissButton, ProgressBar progressView) {
        super(obj, view, i);
        this.adContainer = adContainer;
        this.countdownView = countdownView;
        this.dismissButton = dismissButton;
        this.progressView = progressView;
    }
}
