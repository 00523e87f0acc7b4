/*
 * Holds final references to two action text views, an icon, a title frame and a title text view of
 * the simple native ad layout. A subclass supplies them after finding them by id.
 */
package app.ads.render.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleNativeAdBinding extends ViewDataBinding {
    public final TextView adAction;
    public final ImageView ivAdIcon;
    public final FrameLayout lytAdTitle;
    public final TextView tvAdAction;
    public final TextView tvAdTitle;

    /**
     * The int goes to the base class as the local field count; the five views are stored in
     * argument order.
     */
    public SimpleNativeAdBinding(Object obj, View view, int i, TextView adAction, ImageView ivAdIcon, FrameLayout lytAdTitle, TextView tvAdAction, TextView tvAdTitle) {
        super(obj, view, i);
        this.adAction = adAction;
        this.ivAdIcon = ivAdIcon;
        this.lytAdTitle = lytAdTitle;
        this.tvAdAction = tvAdAction;
        this.tvAdTitle = tvAdTitle;
    }
}
