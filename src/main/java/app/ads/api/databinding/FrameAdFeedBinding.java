/*
 * Binds the popup feed-ad layout's container and close views through a chain of three
 * constructors. The public one maps the tree into a three-slot array, the array one casts slots 1
 * and 2 and delegates, and the view one calls super and assigns the final fields. Control then
 * returns to the array constructor, which tags the root and calls invalidateAll, so the fields are
 * set before the first rebind is requested.
 */
package app.ads.api.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout frame_ad_feed (the popup feed-ad page). */
public class FrameAdFeedBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The initializer runs inside the four-argument constructor right after super, before the tag
     * and invalidateAll steps.
     */
    private long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView close;

    static {
        VIEW_IDS.put(app.R.id.frame_ad_feed_container, 1);
        VIEW_IDS.put(app.R.id.frame_ad_feed_close, 2);
    }

    public FrameAdFeedBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private FrameAdFeedBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (FrameLayout) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private FrameAdFeedBinding(DataBindingComponent component, View root, FrameLayout container, TextView close) {
        super(component, root, 0);
        this.container = container;
        this.close = close;
    }

    /**
     * Passes a null component to inflateInternal, so the default component is used; the result is
     * the binding the app's mapper creates for frame_ad_feed.
     */
    public static FrameAdFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.frame_ad_feed, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
