/*
 * Concrete binding for the scenes menu jump row. The root is cast to the container, and the three
 * child views are looked up by id. executeBindings only clears the dirty flags, so setItem stores
 * the item and schedules a rebind that changes no view.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.scene.model.ConfigParcel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ScenesItemMenuJumpBindingImpl extends ScenesItemMenuJumpBinding {
    /**
     * Ids map to array slots 1 to 3, so the array has 4 slots; the container is not in this map
     * because it comes from the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.desc, 3);
    }

    public ScenesItemMenuJumpBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ScenesItemMenuJumpBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The cast assumes the layout's top view is a LinearLayout; any other root type throws
        // ClassCastException here.
        super(component, root, 0, (LinearLayout) root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ConfigParcel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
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
