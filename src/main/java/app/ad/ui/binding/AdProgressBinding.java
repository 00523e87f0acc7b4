/*
 * Base binding for a layout with a progress bar, exposing that bar as its one field. The subclass
 * maps the views from the layout and passes them to this constructor.
 */
package app.ad.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public AdProgressBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar, TextView textView3) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }
}
