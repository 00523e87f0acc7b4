/*
 * Binds the toolbar layout. The public constructor maps the view tree into an array by the ids in
 * VIEW_IDS. The private constructor takes the views out of that array, tags the root view with
 * this binding and asks for a rebind. The layout has no variables, so executeBindings only clears
 * the dirty flag.
 */
package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Maps each view id to its slot in the mapped array. Slot 0 holds the root, so mapBindings is
     * asked for 4 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(app.R.id.libcommon_toolbar_container, 1);
        VIEW_IDS.put(app.R.id.libcommon_toolbar_back, 2);
        VIEW_IDS.put(app.R.id.libcommon_toolbar_wallet, 3);
    }

    public ToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private ToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (CommonUserWalletView) bindings[3]);
        // Any non-zero value means a rebind is pending; invalidateAll then sets it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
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
        // This binding observes no fields, so it never reports a change.
        return false;
    }
}
