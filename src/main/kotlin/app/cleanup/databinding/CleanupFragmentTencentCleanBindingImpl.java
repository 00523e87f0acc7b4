/*
 * Builds CleanupFragmentTencentCleanBinding from a view tree. mapBindings fills a four-slot array
 * from VIEW_IDS, and slots 1 to 3 become the frame layout and the two relative layouts. One dirty
 * flag records whether a rebind is owed.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

public class CleanupFragmentTencentCleanBindingImpl extends CleanupFragmentTencentCleanBinding {
    /**
     * The ids come from app.cleanup.R, the module's own R class, not from app.R.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The flag holds -1 until the constructor's invalidateAll sets it to 1. executeBindings clears
     * it to 0, so hasPendingBindings reads true until the first rebind runs.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.header_layout, 1);
        VIEW_IDS.put(R.id.analysis_layout, 2);
        VIEW_IDS.put(R.id.recommend_layout, 3);
    }

    public CleanupFragmentTencentCleanBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private CleanupFragmentTencentCleanBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
