/*
 * Turns an inflated grouped-list view into a CleanupFragmentCyleLorBinding. VIEW_IDS gives each
 * view id a slot, mapBindings fills a ten-slot array from the view tree, and the private
 * constructor casts slots 1 to 9 into the base class's fields. dirtyFlags tracks a pending rebind
 * that invalidateAll sets and executeBindings clears.
 */
package app.media.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.cleanup.R;

public class CleanupFragmentCyleLorBindingImpl extends CleanupFragmentCyleLorBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1L, every bit set; the constructor's invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // The slot number is the index the private constructor casts; R.id.count_text is slot 4,
        // so bindings[4] becomes countText.
        VIEW_IDS.put(R.id.expl_two_text, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
        VIEW_IDS.put(R.id.btn_action, 3);
        VIEW_IDS.put(R.id.count_text, 4);
        VIEW_IDS.put(R.id.select_all_view, 5);
        VIEW_IDS.put(R.id.empty_view, 6);
        VIEW_IDS.put(R.id.content_view, 7);
        VIEW_IDS.put(R.id.empty_text, 8);
        VIEW_IDS.put(R.id.empty_image, 9);
    }

    public CleanupFragmentCyleLorBindingImpl(DataBindingComponent component, View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, VIEW_IDS));
    }

    private CleanupFragmentCyleLorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (TextView) bindings[8], (ImageView) bindings[9]);
        // The dataBinding tag ties this binding to the root so it can be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the pending flag; the layout binds no variables, so no view is written.
     */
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

    /**
     * True from construction or invalidateAll until executeBindings has run.
     */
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
