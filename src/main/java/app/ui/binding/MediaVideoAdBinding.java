package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout news_ad_tmpl_media_video: the views the ad's card renderer fills. */
public abstract class MediaVideoAdBinding extends ViewDataBinding {
    public final ImageButton adClose;
    public final ImageView adPhoto;
    public final FrameLayout adContainer;
    public final FontScaleTextView adFrom;
    /** The mark line, showing the ad's action text. */
    public final FontScaleTextView adBody;
    /** The headline: a click on it opens the ad. */
    public final FontScaleTextView adAction;

    protected MediaVideoAdBinding(Object component, View root, int localFieldCount, ImageButton adClose,
            ImageView adPhoto, FrameLayout adContainer, FontScaleTextView adFrom, FontScaleTextView adBody,
            FontScaleTextView adAction) {
        super(component, root, localFieldCount);
        this.adClose = adClose;
        this.adPhoto = adPhoto;
        this.adContainer = adContainer;
        this.adFrom = adFrom;
        this.adBody = adBody;
        this.adAction = adAction;
    }
}
