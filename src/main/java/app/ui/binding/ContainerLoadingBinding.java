/*
 * Data binding class for a layout holding a container and a loading progress bar. It maps the two
 * views and the root once and passes them to WelcomeDialogBinding. A dirty flag, set to 1 by
 * invalidateAll and cleared by executeBindings, tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appwidget.WidgetIds;

public class ContainerLoadingBinding extends WelcomeDialogBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(WidgetIds.container_layout, 1);
        viewIndexMap.put(WidgetIds.loading_pb, 2);
    }

    public ContainerLoadingBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    // Views are looked up once and handed to the superclass constructor.
    private ContainerLoadingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 follow viewIndexMap; the base
        // class keeps them, and root below is its field.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // requestRebind schedules executeBindings, which only clears the flag because nothing is
        // bound.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the layout has no observable fields to watch.
        return false;
    }

}
