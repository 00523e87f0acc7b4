/*
 * Concrete binding for the guide's first step. It maps the one guide image by id, passes it to the
 * parent, and keeps a dirty flag that only tells whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class TabConfigStrategyImpl extends TabConfigStrategy {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.guideImage, 1);
    }

    public TabConfigStrategyImpl(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and guideImage at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private TabConfigStrategyImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the instance lock, the same lock that invalidateAll and
            // hasPendingBindings use, so the flag is read consistently across threads.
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
