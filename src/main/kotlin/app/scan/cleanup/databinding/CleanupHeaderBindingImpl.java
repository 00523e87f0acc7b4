/*
 * Builds the cleanup header binding. mapBindings fills a 7-slot array from VIEW_IDS, and the
 * private constructor casts slots 1 to 6 into the base class's fields. The toolbar include gets
 * its own CleanupHeaderToolbarBinding. The dirtyFlags word only tracks invalidateAll against
 * executeBindings, since nothing is bound from data.
 */
package app.scan.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.scan.cleanup.R;

public class CleanupHeaderBindingImpl extends CleanupHeaderBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root's, so ids start at 1. The casts in the constructor read these same
        // numbers in this order.
        VIEW_IDS.put(R.id.animation_view, 1);
        VIEW_IDS.put(R.id.scan_animation, 2);
        VIEW_IDS.put(R.id.header_bg, 3);
        VIEW_IDS.put(R.id.icon_background, 4);
        VIEW_IDS.put(R.id.summary_text, 5);
        VIEW_IDS.put(R.id.detail_text, 6);
    }

    public CleanupHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private CleanupHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (View) bindings[3],
                (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                new CleanupHeaderToolbarBinding(component, root.findViewById(R.id.toolbar_layout)));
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
