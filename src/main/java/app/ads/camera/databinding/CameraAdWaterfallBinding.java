package app.ads.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout camera_ad_waterfall_style. */
public abstract class CameraAdWaterfallBinding extends ViewDataBinding {
    /** The dirty flags a binding starts from: everything is to be bound once. */
    public static final int INIT_FLAG = 1;

    public final FrameLayout adContainer;
    public final TextView adTitle;
    public final TextView adBody;
    public final TextView adAction;

    protected CameraAdWaterfallBinding(Object component, View root, int localFieldCount, FrameLayout adContainer, TextView adTitle, TextView adBody, TextView adAction) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.adTitle = adTitle;
        this.adBody = adBody;
        this.adAction = adAction;
    }
}
