/*
 * Builds the junk detail binding from an inflated root view. A static table maps the list's and
 * the button's view ids to slots 1 and 2, mapBindings fills a three-slot array from the root, and
 * the private constructor passes those slots to the base class. The layout has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package lib.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.cleanup.main.R;

public class CleanupFragmentJunkDetailBindingImpl extends CleanupFragmentJunkDetailBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts non-zero so that hasPendingBindings reports work until the first executeBindings sets
     * it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.button, 2);
    }

    public CleanupFragmentJunkDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private CleanupFragmentJunkDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (Button) bindings[2]);
        // Tags the root with this binding so the binding can be looked up again from its view.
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
