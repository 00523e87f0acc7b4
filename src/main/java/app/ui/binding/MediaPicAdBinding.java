package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout news_ad_tmpl_media_pic: the views the ad's card renderer fills. */
public abstract class MediaPicAdBinding extends ViewDataBinding {
    public final ImageView adPhoto;
    public final FrameLayout adContainer;
    public final TextView adTitle;
    /** The mark line, showing the ad's action text. */
    public final TextView adBody;
    /** The action button: a click on it opens the ad. */
    public final TextView adAction;

    protected MediaPicAdBinding(Object component, View root, int localFieldCount, ImageView adPhoto, FrameLayout adContainer,
            TextView adTitle, TextView adBody, TextView adAction) {
        super(component, root, localFieldCount);
        this.adPhoto = adPhoto;
        this.adContainer = adContainer;
        this.adTitle = adTitle;
        this.adBody = adBody;
        this.adAction = adAction;
    }
}
