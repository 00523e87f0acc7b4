/*
 * Concrete binding for the progress layout. The static table gives five view ids slots 1 to 5 in
 * the array that mapBindings fills, with slot 0 holding the root layout. The private constructor
 * casts those slots into the base constructor. There are no bound variables, so executeBindings
 * only clears the dirty flag and onFieldChange never reports a change.
 */
package app.ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

public class AdProgressBindingImpl extends AdProgressBinding {
    /**
     * The slot numbers must match the indexes cast in the private constructor: the id in slot 1
     * becomes the progress bar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.se7, 1);
        VIEW_IDS.put(R.id.gkw, 2);
        VIEW_IDS.put(R.id.c7y, 3);
        VIEW_IDS.put(R.id.c_k, 4);
        VIEW_IDS.put(R.id.ju2, 5);
    }

    public AdProgressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 6 is the array size, one root plus five mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private AdProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // invalidateAll below replaces this with 1 and requests a rebind, so the binding starts
        // with one pass pending.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the library can later find the binding from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
