/*
 * Pulls the popup page's six views out of the inflated root by id and passes them to the base
 * binding in constructor order. Nothing is bound into them. The dirty flag only tracks whether a
 * rebind is pending, and a rebind just clears it.
 */
package app.scenes.sdk.feature.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class NfFragmentScenesBindingImpl extends NfFragmentScenesBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 6 follow the base constructor's parameter order. Slot 0 belongs to the root,
        // hence the 7 slots in mapBindings.
        VIEW_IDS.put(R.id.scenes_action_button, 1);
        VIEW_IDS.put(R.id.scenes_ad_container, 2);
        VIEW_IDS.put(R.id.scenes_close_icon, 3);
        VIEW_IDS.put(R.id.scenes_cover_view, 4);
        VIEW_IDS.put(R.id.scenes_fragment_container, 5);
        VIEW_IDS.put(R.id.scenes_result_view, 6);
    }

    public NfFragmentScenesBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private NfFragmentScenesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3],
                (View) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The root keeps this binding under the library's dataBinding tag key, where the library
        // looks it up again for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
            // This is true from the constructor's invalidateAll until the requested rebind runs
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
