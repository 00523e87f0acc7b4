/*
 * Binds the network-error box to its retry button. mapBindings fills a two-slot array and the
 * constructor keeps slot 1 as actionButton. executeBindings, invalidateAll and hasPendingBindings
 * keep no state, so the binding never has pending work.
 */
package app.module.feature.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the network-error box (change_bg_layout_network_error): its retry button. */
public class NetworkErrorBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is the index the private constructor casts to Button.
        VIEW_IDS.put(app.R.id.action_button, 1);
    }

    public final Button actionButton;

    public NetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (Button) bindings[1];
        // The constructor requests no rebind, which matches executeBindings having nothing to
        // write.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Does nothing and requests no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
