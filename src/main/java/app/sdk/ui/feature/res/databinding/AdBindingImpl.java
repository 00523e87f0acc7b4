/*
 * Maps the result page's animation, title and description views from the inflated root by id and
 * passes them up in that order. Nothing is bound into them, so executeBindings only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.sdk.ui.feature.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class AdBindingImpl extends AdBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 line up with the casts in the private constructor: a Lottie view, then two
        // text views. Slot 0 is the root's, so 4 slots are mapped.
        VIEW_IDS.put(R.id.scenes_result_success_anim, 1);
        VIEW_IDS.put(R.id.scenes_result_title, 2);
        VIEW_IDS.put(R.id.scenes_result_desc, 3);
    }

    public AdBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private AdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
            // Set under the lock and read under the same lock by hasPendingBindings, so another
            // thread sees the change.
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
