/*
 * Binding for a layout with no named child views and no variables: it maps only the root, tags the
 * root with itself and keeps a single dirty bit. invalidateAll sets the bit and asks for a rebind,
 * and executeBindings only clears it. hasPendingBindings therefore reports true from construction
 * until the first binding pass.
 */
package app.module.biz.game.push.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_game_push (the plaque page). */
public class NfFragmentGamePushBinding extends ViewDataBinding {
    /**
     * Left empty because no child view is looked up by id.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    public NfFragmentGamePushBinding(DataBindingComponent component, View root) {
        // One slot is requested, index 0, which holds the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, VIEW_IDS));
    }

    private NfFragmentGamePushBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.nf_fragment_game_push, root, attachToRoot, null);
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
        // No observable field is bound, so a change never asks for a rebind.
        return false;
    }
}
