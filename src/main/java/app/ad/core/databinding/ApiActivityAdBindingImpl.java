/*
 * Binds the ad activity layout, which has no bound variables. It maps the views by id once, and
 * its dirty flag only records whether a rebind is pending, since executeBindings sets no values
 * and just clears the flag.
 */
package app.ad.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ApiActivityAdBindingImpl extends ApiActivityAdBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Indices 1 to 3 match the casts of bindings[1] to bindings[3] in the private constructor.
        // Index 0 is the root, which has no entry here.
        VIEW_IDS.put(R.id.fl_ad, 1);
        VIEW_IDS.put(R.id.overlay_view, 2);
        VIEW_IDS.put(R.id.tv_countdown, 3);
    }

    public ApiActivityAdBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 4 slots: the root at index 0 and the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ApiActivityAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This keyed tag links the root view to this binding, so a later lookup of the view's
        // binding returns this instance.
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
