/*
 * Declares the ad card's views as public final fields that a subclass fills once from the inflated
 * layout. The class declares no variables to bind, so any text or images shown in these views are
 * set by other code.
 */
package app.lock.news.feed.res.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of layout es_content_ad_view: the lock-screen news page's ad card. */
public abstract class AdBinding extends ViewDataBinding {
    /**
     * The layout resource this binding's views come from.
     */
    public static final int layoutId = R.layout.es_content_ad_view;

    public final View actionView;
    public final TextView bodyView;
    public final ViewGroup containerView;
    public final ImageView iconView;
    public final ImageView photoView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The fields are set after the base constructor, so each view is final and never reassigned;
     * localFieldCount is the number of observable fields the base class tracks.
     */
    protected AdBinding(Object component, View root, int localFieldCount, View actionView, TextView bodyView,
            ViewGroup containerView, ImageView iconView, ImageView photoView, TextView subtitleView, TextView titleView) {
        super(component, root, localFieldCount);
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.containerView = containerView;
        this.iconView = iconView;
        this.photoView = photoView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
