/*
 * Fills the junk scene page binding from its inflated layout. mapBindings puts the animation,
 * title, size text and include root into slots 1 to 4, and the superclass wraps the include root
 * to find its label. The binding has no variables: its flag only records that a rebind was asked
 * for, and executeBindings clears it.
 */
package app.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ScenesFragmentJunkBindingImpl extends ScenesFragmentJunkBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts as -1, all bits set, until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(app.R.id.lottie_view, 1);
        VIEW_IDS.put(app.R.id.title_text, 2);
        VIEW_IDS.put(app.R.id.size_text, 3);
        VIEW_IDS.put(app.R.id.include_layout, 4);
    }

    public ScenesFragmentJunkBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ScenesFragmentJunkBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (View) bindings[4]);
        // Lets DataBindingUtil.getBinding return this binding for the root.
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
