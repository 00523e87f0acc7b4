/*
 * Exposes the scene popup page's views: the action button, the ad and result containers, the close
 * icon, a cover view and a fragment container. inflate builds nf_fragment_scenes and returns the
 * binding made for it.
 */
package app.scenes.sdk.feature.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes (the scene popup page). */
public abstract class NfFragmentScenesBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final FrameLayout adContainer;
    public final ImageView closeIcon;
    /**
     * Its type is only View, so only View methods reach it without a cast.
     */
    public final View coverView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout resultView;

    protected NfFragmentScenesBinding(Object component, View root, int localFieldCount, TextView actionButton,
            FrameLayout adContainer, ImageView closeIcon, View coverView, FrameLayout fragmentContainer,
            FrameLayout resultView) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.closeIcon = closeIcon;
        this.coverView = coverView;
        this.fragmentContainer = fragmentContainer;
        this.resultView = resultView;
    }

    /**
     * No DataBindingComponent is passed. When attachToRoot is false, the page's view is not added
     * to root.
     */
    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.nf_fragment_scenes, root, attachToRoot, null);
    }
}
