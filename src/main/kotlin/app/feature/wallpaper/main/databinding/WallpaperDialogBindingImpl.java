/*
 * Fills the tip dialog binding's four text views from the inflated layout and keeps a
 * pending-rebind flag that only invalidation sets. The public constructor has mapBindings collect
 * the views. The private one hands slots 1 to 4 to the superclass, keeps slot 0 as the root layout
 * and schedules a first rebind.
 */
package app.feature.wallpaper.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WallpaperDialogBindingImpl extends WallpaperDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Slot numbers follow the constructor's casts: 1 close, 2 title, 3 subtitle, 4 action.
        VIEW_IDS.put(app.R.id.wallpaper_tip_close, 1);
        VIEW_IDS.put(app.R.id.wallpaper_tip_title, 2);
        VIEW_IDS.put(app.R.id.wallpaper_tip_subtitle, 3);
        VIEW_IDS.put(app.R.id.wallpaper_tip_action, 4);
    }

    public WallpaperDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 slots: the root plus the four mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private WallpaperDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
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
