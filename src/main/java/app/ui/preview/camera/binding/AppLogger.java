/*
 * Binds a layout of a root FrameLayout and one RecyclerView to the RecyclerBinding base class.
 * mapBindings fills two slots, and the dirty flag cycles from invalidateAll (1) to executeBindings
 * (0).
 */
package app.ui.preview.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.preview.camera.ResourceIds;
import app.ui.preview.binding.RecyclerBinding;

public class AppLogger extends RecyclerBinding {

    /**
     * Holds one entry, the list at slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AppLogger.sViewsWithIds.put(ResourceIds.photo_list, 1);
    }

    public AppLogger(final DataBindingComponent bindingComponent, final View root) {
        // The size 2 covers the root and the single listed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, AppLogger.sViewsWithIds));
    }

    private AppLogger(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        // Tags the root so the data-binding library can find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind, which executeBindings answers by clearing the flag.
        this.invalidateAll();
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
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }
}
