/*
 * Concrete binding for the container layout. The constructor maps the root, the included
 * open_title_bar layout and the container frame into three slots, then tags the root and schedules
 * a rebind. Binding, invalidation and pending checks are forwarded to the included title bar
 * binding, so the two bind as one.
 */
package core.modules.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.modules.open.R;

public class ContainerTitleBindingImpl extends ContainerTitleBinding {
    /**
     * Include index 0 is the root LinearLayout that holds the include. The included binding lands
     * in slot 1 and the container frame in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        INCLUDES.setIncludes(0, new String[]{"open_title_bar"}, new int[]{1}, new int[]{R.layout.open_title_bar});
        VIEW_IDS.put(R.id.container, 2);
    }

    public ContainerTitleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ContainerTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[2], (OpenTitleBarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included title bar's pending bindings as part of this bind.
        executeBindingsOn(this.countdown);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the include as well keeps its state in step, so hasPendingBindings also
        // reports it as pending.
        this.countdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.countdown.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
