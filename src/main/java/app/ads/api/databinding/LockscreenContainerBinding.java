/*
 * Holds typed references to four views of one layout and inflates that layout through the
 * data-binding utility. That utility returns the concrete binding class registered for the layout,
 * which looks the views up and passes them to the constructor.
 */
package app.ads.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.api.R;

/** Binding of layout lsc__layout_dialog_lockscreen_container: a lock-screen page's child page, close and open buttons. */
public abstract class LockscreenContainerBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final FrameLayout container;
    public final View contentView;
    public final TextView countdownView;

    /**
     * Subclasses pass views already found in the inflated tree; the fields are final, so each
     * stays fixed for the life of the binding.
     */
    protected LockscreenContainerBinding(Object component, View root, int localFieldCount, ImageView closeButton,
            FrameLayout container, View contentView, TextView countdownView) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.contentView = contentView;
        this.countdownView = countdownView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned binding's root view itself.
     */
    public static LockscreenContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot);
    }
}
