/*
 * Maps the dialog's views into the abstract binding at construction and also keeps the root as a
 * LinearLayout, so the layout's root must be one or the cast throws ClassCastException. No
 * variables exist, so each bindings pass only resets the dirty flag.
 */
package app.camera.facecapture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperSettingBindingImpl extends WallpaperSettingBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Slot numbers index the mapBindings array. Slot 0 belongs to the root, so 1 to 3 are the
        // next free slots, and they follow the super constructor's argument order.
        VIEW_IDS.put(app.R.id.uidialog_progress, 1);
        VIEW_IDS.put(app.R.id.uidialog_btn_background, 2);
        VIEW_IDS.put(app.R.id.uidialog_btn_close, 3);
    }

    public WallpaperSettingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private WallpaperSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root.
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
