/*
 * Finds the guide item's four views by id in an inflated root and hands them to GuideBinding; the
 * layout has no variables, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class GuideBindingImpl extends GuideBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.button, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.desc, 4);
    }

    public GuideBindingImpl(DataBindingComponent component, View root) {
        // Array size 5 covers slots 0 to 4 from VIEW_IDS; an id missing from the layout leaves its
        // slot null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private GuideBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
