/*
 * Data binding class for an ad list item that only maps views. It locates six child views plus the
 * root once and passes them to MediaVideoAdBinding. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, tracks pending rebinds, and no variables or observable fields are
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appwidget.WidgetIds;

public class AdItemBinding extends MediaVideoAdBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array needs
     * 7 entries.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexMap.put(WidgetIds.title, 1);
        viewIndexMap.put(WidgetIds.container_layout, 2);
        viewIndexMap.put(WidgetIds.from, 3);
        viewIndexMap.put(WidgetIds.item_mark_tv, 4);
        viewIndexMap.put(WidgetIds.ad_logo_iv, 5);
        viewIndexMap.put(WidgetIds.ad_close_iv, 6);
    }

    public AdItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    // Views are looked up once and handed to the superclass constructor.
    private AdItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each index matches viewIndexMap, so ad_close_iv in slot 6 becomes the ImageButton; a
        // mismatch would fail the cast.
        super(bindingComponent, view, 0, (ImageButton) bindings[6], (ImageView) bindings[5], (FrameLayout) bindings[2],
                (FontScaleTextView) bindings[3], (FontScaleTextView) bindings[4], (FontScaleTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

}
