/*
 * Looks up the status text view and the list view by id, hands them to the abstract binding and
 * stores this binding on the root. One flag tracks whether a rebind is still due.
 */
package app.ads.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ScenesTaskBindingImpl extends ScenesTaskBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.scenes_task_status_text, 1);
        VIEW_IDS.put(R.id.scenes_task_recycler_view, 2);
    }

    public ScenesTaskBindingImpl(DataBindingComponent component, View root) {
        // A size of 3 covers the root at slot 0 and the two ids at slots 1 and 2. A missing id
        // leaves its slot null, and the cast passes that null on.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ScenesTaskBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no variables to push into the views, running the bindings only marks the state clean,
     * so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
