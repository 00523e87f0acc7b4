/*
 * Gives the unlock video-ad page its content, ad-container and close views as typed fields.
 * inflate builds the layout through ViewDataBinding. The public constructor has mapBindings fill a
 * four-slot array: the root at slot 0 and the ids of VIEW_IDS at slots 1 to 3. The constructors
 * chain in three steps: raw array, then typed views, then the base constructor. The only state is
 * a pending-rebind flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under the binding's lock.
 */
package app.flow.core.unlock.res.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ul_fragment_unlock_ad_video (the unlock video-ad page). */
public class TabHost extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    public final FrameLayout contentLayout;
    public final FrameLayout adContainer;
    public final TextView closeButton;

    static {
        VIEW_IDS.put(app.R.id.unlock_ad_video_content, 1);
        VIEW_IDS.put(app.R.id.unlock_ad_video_ad_container, 2);
        VIEW_IDS.put(app.R.id.unlock_ad_video_close, 3);
    }

    public TabHost(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private TabHost(DataBindingComponent component, View root, Object[] bindings) {
        // A Java constructor must call this(...) before any other statement, so the fields are
        // stored first and the root's tag is cleared only afterward.
        this(component, root, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private TabHost(DataBindingComponent component, View root, FrameLayout contentLayout, FrameLayout adContainer, TextView closeButton) {
        super(component, root, 0);
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    public static TabHost inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.ul_fragment_unlock_ad_video, root, attachToRoot, null);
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
        // No observed field change ever marks this binding dirty.
        return false;
    }
}
