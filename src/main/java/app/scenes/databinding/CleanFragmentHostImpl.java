/*
 * Fills CleanFragmentHost from a five-slot array that mapBindings builds. Slot 0 is the root
 * FrameLayout, and slots 1 to 4 are the views VIEW_IDS names. Nothing is bound, so dirtyFlags only
 * marks a pending rebind: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class CleanFragmentHostImpl extends CleanFragmentHost {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each value is the slot index: scenes_pre_title maps to 2, so bindings[2] becomes
        // titleText.
        VIEW_IDS.put(R.id.scenes_pre_image, 1);
        VIEW_IDS.put(R.id.scenes_pre_title, 2);
        VIEW_IDS.put(R.id.scenes_pre_subtitle, 3);
        VIEW_IDS.put(R.id.scenes_pre_action, 4);
    }

    public CleanFragmentHostImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private CleanFragmentHostImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
        // invalidateAll below overwrites this with 1; any nonzero value counts as pending.
        this.dirtyFlags = -1L;
        // Clears the root container's tag after mapping.
        this.contentLayout.setTag(null);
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
        // Called outside the lock, after the flag is set.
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
