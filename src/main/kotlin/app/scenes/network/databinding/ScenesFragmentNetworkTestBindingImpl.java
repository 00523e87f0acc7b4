/*
 * Concrete binding for the network test layout: it collects five tagged views by index, passes
 * them to the superclass in that order, and keeps one dirty flag, since the layout binds no
 * expressions.
 */
package app.scenes.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import app.R;

public class ScenesFragmentNetworkTestBindingImpl extends ScenesFragmentNetworkTestBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding already counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.lottie_view, 1);
        VIEW_IDS.put(R.id.tv_network_name, 2);
        VIEW_IDS.put(R.id.tv_speed, 3);
        VIEW_IDS.put(R.id.tv_status, 4);
        VIEW_IDS.put(R.id.task_layout, 5);
    }

    public ScenesFragmentNetworkTestBindingImpl(DataBindingComponent component, View root) {
        // Size 6 leaves room for indices 1 to 5 from VIEW_IDS; adding a view means raising this
        // count and adding its cast below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ScenesFragmentNetworkTestBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is the animation, 2 the network name, 3 the speed, 4 the status and 5 the task
        // layout.
        super(component, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[5]);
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
