/*
 * Finds the animation view, empty text and content container through VIEW_IDS and builds child
 * bindings for the included header and toolbar from their root views; the layout has no variables,
 * so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.ScenesLayoutAnimHeaderBinding;
import app.databinding.ScenesLayoutToolbarBinding;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ScenesFragmentScenesAnimBindingImpl extends ScenesFragmentScenesAnimBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.animationView, 1);
        VIEW_IDS.put(R.id.emptyText, 2);
        VIEW_IDS.put(R.id.contentContainer, 3);
    }

    public ScenesFragmentScenesAnimBindingImpl(DataBindingComponent component, View root) {
        // Size 4 leaves room for slots 1 to 3 from VIEW_IDS; the included layouts are not mapped
        // here, as they get their own bindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ScenesFragmentScenesAnimBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], new ScenesLayoutAnimHeaderBindingImpl(component, root.findViewById(R.id.header_layout)), new ScenesLayoutToolbarBindingImpl(component, root.findViewById(R.id.toolbar_layout)));
        // Tags the root with this binding so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag; the header and toolbar bindings keep their own
            // flags and rebind requests.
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
