/*
 * Concrete binding for the simple media ad layout: it finds five views by id in one pass over the
 * view tree, hands them to the parent binding, and keeps one dirty flag that only tells whether a
 * rebind is pending. No data is bound, so a rebind just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class MediaSimpleAdBindingImpl extends MediaSimpleAdBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * layout, so the ids use slots 1 to 5 and the array length passed below is 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.ad_logo_iv, 1);
        VIEW_IDS.put(R.id.container_layout, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.item_mark_tv, 4);
        VIEW_IDS.put(R.id.ad_action, 5);
    }

    public MediaSimpleAdBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private MediaSimpleAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // All bits set marks everything dirty until invalidateAll narrows the flag to 1 below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
