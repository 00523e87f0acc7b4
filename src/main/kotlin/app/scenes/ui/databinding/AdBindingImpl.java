/*
 * Concrete binding for the one-key clean content: it maps six tagged views into an array, casts
 * them in index order for the superclass, and keeps one dirty flag with no expressions behind it.
 */
package app.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdBindingImpl extends AdBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means pending: -1 at start, 1 after invalidateAll, 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(app.R.id.root_layout, 1);
        VIEW_IDS.put(app.R.id.lottie_view, 2);
        VIEW_IDS.put(app.R.id.title_tv, 3);
        VIEW_IDS.put(app.R.id.subtitle_tv, 4);
        VIEW_IDS.put(app.R.id.content_tv, 5);
        VIEW_IDS.put(app.R.id.action_tv, 6);
    }

    public AdBindingImpl(DataBindingComponent component, View root) {
        // Size 7 covers indices 1 to 6 in VIEW_IDS; a new view needs both a map entry and a larger
        // count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private AdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view type at that index, e.g. index 1 must be a FrameLayout or
        // this throws ClassCastException.
        super(component, root, 0, (FrameLayout) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty at once, so hasPendingBindings stays true until the first
        // executeBindings.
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
