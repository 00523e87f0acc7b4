/*
 * Fills a permission row from its LinkInfo. setItem stores the item, marks the binding dirty and
 * requests a rebind. executeBindings then copies the item's resource id to the icon, its name to
 * tvName and its url to tvDesc. Views are found once through the id table, in slots 1 to 3 after
 * the root.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import app.welcome.dialog.LinkInfo;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.main.R;

public class ItemPermissionsBindingImpl extends ItemPermissionsBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.tvDesc, 2);
        VIEW_IDS.put(R.id.tvName, 3);
    }

    public ItemPermissionsBindingImpl(DataBindingComponent component, View root) {
        // 4 slots hold the root at index 0 and the three views at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ItemPermissionsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(LinkInfo item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ing keeps any bit already set instead of overwriting it.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null item leaves every view showing whatever it last held.
        if (mItem != null) {
            // An id of 0 is skipped, so the current image stays in place.
            if (mItem.getId() != 0) ivIcon.setImageResource(mItem.getId());
            tvName.setText(mItem.getName());
            tvDesc.setText(mItem.getUrl());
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
