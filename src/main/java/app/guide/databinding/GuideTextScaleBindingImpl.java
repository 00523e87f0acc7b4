/*
 * Binds guide_text_scale. It maps the tree by view ID into six slots, passes slots 1 to 5 to the
 * parent's fields, and stores this binding on the root. Nothing observable is bound, so the dirty
 * flag only tells whether a rebind is pending.
 */
package app.guide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

public class GuideTextScaleBindingImpl extends GuideTextScaleBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 right after, so a rebind is
     * pending from creation.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.btnApply, 1);
        VIEW_IDS.put(R.id.layoutOne, 2);
        VIEW_IDS.put(R.id.layoutTwo, 3);
        VIEW_IDS.put(R.id.layoutZero, 4);
        VIEW_IDS.put(R.id.seekBar, 5);
    }

    public GuideTextScaleBindingImpl(DataBindingComponent component, View root) {
        // Asks for 6 slots: slot 0 plus the five slots VIEW_IDS maps the views to, 1 to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private GuideTextScaleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (SeekBar) bindings[5]);
        // Lets DataBindingUtil.getBinding on the root return this binding.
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
