/*
 * Holds final references to a frame, an image and three text views of the news native ad layout. A
 * subclass passes them in after finding them by id.
 */
package app.ads.render.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NewsNativeAdBinding extends ViewDataBinding {
    public final FrameLayout adRoot;
    public final ImageView ivImage;
    public final TextView tvAdAction;
    public final TextView tvAdSubtitle;
    public final TextView tvAdTitle;

    /**
     * The int is the local field count for the base class; the views are kept as given.
     */
    public NewsNativeAdBinding(Object obj, View view, int i, FrameLayout adRoot, ImageView ivImage, TextView tvAdAction, TextView tvAdSubtitle, TextView tvAdTitle) {
        super(obj, view, i);
        this.adRoot = adRoot;
        this.ivImage = ivImage;
        this.tvAdAction = tvAdAction;
        this.tvAdSubtitle = tvAdSubtitle;
        this.tvAdTitle = tvAdTitle;
    }
}
