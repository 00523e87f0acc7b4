/*
 * Finds five simple native ad views by id, passes them to the abstract binding, keeps the
 * FrameLayout root and stores this binding on it. Nothing is bound from data, so executeBindings
 * only clears the dirty flag that invalidateAll sets to 1.
 */
package app.ads.render.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class SimpleNativeAdBindingImpl extends SimpleNativeAdBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.ad_action, 1);
        VIEW_IDS.put(R.id.iv_ad_icon, 2);
        VIEW_IDS.put(R.id.lyt_ad_title, 3);
        VIEW_IDS.put(R.id.tv_ad_action, 4);
        VIEW_IDS.put(R.id.tv_ad_title, 5);
    }

    public SimpleNativeAdBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots hold the root at 0 and the five ids at 1 to 5; an id absent from the inflated
        // layout leaves its slot null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private SimpleNativeAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 4 are both text views, so swapping those ids in the static block would still
        // pass the casts but fill the wrong fields.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
