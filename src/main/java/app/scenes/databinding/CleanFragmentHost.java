/*
 * Holds the five views of the scene's first page for a binding subclass. The constructor only
 * stores what it is given, so the subclass decides which view lands in which field, as
 * CleanFragmentHostImpl shows.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the scene's first page (layout nf_fragment_scenes_pre): picture, texts and the action button. */
public abstract class CleanFragmentHost extends ViewDataBinding {
    /**
     * Root container; CleanFragmentHostImpl passes it in from mapping slot 0 and clears its tag.
     */
    public final FrameLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    public CleanFragmentHost(Object obj, View view, int i, FrameLayout contentLayout, ImageView imageView,
            TextView titleText, TextView subtitleText, Button actionButton) {
        super(obj, view, i);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
