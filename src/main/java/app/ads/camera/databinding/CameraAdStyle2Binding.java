/*
 * Holds final references to the icon, the container and four text views of one ad layout. The
 * subclass finds them by id and passes them in, and invalidateAll sets INIT_FLAG as the dirty
 * value.
 */
package app.ads.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout camera_ad_style2. */
public abstract class CameraAdStyle2Binding extends ViewDataBinding {
    /** The dirty flags a binding starts from: everything is to be bound once. */
    public static final int INIT_FLAG = 1;

    public final ImageView adIcon;
    public final FrameLayout adContainer;
    public final TextView adTitle;
    public final TextView adSubtitle;
    public final TextView adBody;
    public final TextView adAction;

    /**
     * The local field count goes straight to the base class; the view arguments are stored exactly
     * as given.
     */
    protected CameraAdStyle2Binding(Object component, View root, int localFieldCount, ImageView adIcon, FrameLayout adContainer, TextView adTitle, TextView adSubtitle, TextView adBody, TextView adAction) {
        super(component, root, localFieldCount);
        this.adIcon = adIcon;
        this.adContainer = adContainer;
        this.adTitle = adTitle;
        this.adSubtitle = adSubtitle;
        this.adBody = adBody;
        this.adAction = adAction;
    }
}
