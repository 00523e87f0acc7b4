/*
 * Finds the six style3 ad views by id, passes them to the abstract binding, keeps the LinearLayout
 * root and stores this binding on it. With no bound variables, the dirty flag only says whether
 * executeBindings has run since the last invalidateAll: INIT_FLAG means pending, 0 means clean.
 */
package app.ads.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraAdStyle3Binding2Impl extends CameraAdStyle3Binding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.camera_ad_icon, 1);
        VIEW_IDS.put(app.R.id.camera_ad_container, 2);
        VIEW_IDS.put(app.R.id.camera_ad_title, 3);
        VIEW_IDS.put(app.R.id.camera_ad_subtitle, 4);
        VIEW_IDS.put(app.R.id.camera_ad_body, 5);
        VIEW_IDS.put(app.R.id.camera_ad_action, 6);
    }

    public CameraAdStyle3Binding2Impl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0 and the ids mapped to 1 through 6 by the static block, the
        // same indices the private constructor casts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private CameraAdStyle3Binding2Impl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Set to -1 before invalidateAll replaces it with INIT_FLAG, so the binding is never seen
        // as clean before its first executeBindings.
        this.dirtyFlags = -1L;
        // Slot 0 holds the root only when it is a LinearLayout; any other root fails this cast.
        this.rootLayout = (LinearLayout) bindings[0];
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
            this.dirtyFlags = INIT_FLAG;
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
