/*
 * Fills ToastDialogBinding from a view tree. mapBindings places the two ids in VIEW_IDS into slots
 * 1 and 2 of a three-slot array, which are cast to the Lottie view and the text view, and one
 * dirty flag records whether a rebind is owed.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToastDialogBindingImpl extends ToastDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(app.R.id.toast_lottie_view, 1);
        VIEW_IDS.put(app.R.id.toast_message_view, 2);
    }

    public ToastDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private ToastDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.TextView) bindings[2]);
        // The flag starts at -1, then invalidateAll below sets it to 1. It reads 0 only after
        // executeBindings runs, so hasPendingBindings is true from construction until the first
        // rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps writes and reads of the 64-bit flag consistent when rebinding and
        // invalidating happen on different threads.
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
