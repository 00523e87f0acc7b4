/*
 * Finds the five views of a host delay row through VIEW_IDS and passes them, cast by slot, to the
 * base binding; nothing is bound from variables, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ScenesItemHostDelayBindingImpl extends ScenesItemHostDelayBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.ivState, 1);
        VIEW_IDS.put(R.id.name, 2);
        VIEW_IDS.put(R.id.lagTime, 3);
        VIEW_IDS.put(R.id.pbState, 4);
        VIEW_IDS.put(R.id.tvNote, 5);
    }

    public ScenesItemHostDelayBindingImpl(DataBindingComponent component, View root) {
        // Six slots: slot 0 plus the five indices in VIEW_IDS; a view whose id is absent stays
        // null in its slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ScenesItemHostDelayBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, for example slot 4 must be a
        // ProgressBar, or construction throws ClassCastException.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5]);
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
        // No observable fields are watched, so there is never a change to report.
        return false;
    }
}
