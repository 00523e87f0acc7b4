/*
 * Finds the tab page's five views by their tab_container ids and passes them to the base binding
 * in slot order; the binding holds no variables, so executeBindings only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TabContainerBindingImpl extends TabContainerBinding {
    /**
     * Slot numbers must match the casts in the private constructor: 1 placeholder, 2 fragment
     * frame, 3 content, 4 error, 5 message.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tab_container_placeholder, 1);
        VIEW_IDS.put(R.id.tab_container_fragment, 2);
        VIEW_IDS.put(R.id.tab_container_content, 3);
        VIEW_IDS.put(R.id.tab_container_error, 4);
        VIEW_IDS.put(R.id.tab_container_message, 5);
    }

    public TabContainerBindingImpl(DataBindingComponent component, View root) {
        // Six slots cover index 0 and the five from VIEW_IDS; a missing id leaves null in its
        // field.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private TabContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3],
                (View) bindings[4], (TextView) bindings[5]);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
