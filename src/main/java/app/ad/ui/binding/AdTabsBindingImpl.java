/*
 * Concrete binding for the tabs layout, built the same way as the progress binding. A static table
 * of three view ids fills slots 1 to 3 of the mapped array, slot 0 is the root layout, and the
 * constructor casts the slots into the base type. With no variables to bind, the dirty flag only
 * tracks whether a rebind is pending.
 */
package app.ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rzlandroidhsv.wyyctsbanana.R;

public class AdTabsBindingImpl extends AdTabsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // The slot numbers are the indexes the private constructor reads: slot 1 becomes the
        // pager, slot 3 the tab strip, and slot 2 is passed as a plain view.
        VIEW_IDS.put(R.id.wsu, 1);
        VIEW_IDS.put(R.id.sbe, 2);
        VIEW_IDS.put(R.id.hy3, 3);
    }

    public AdTabsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 is the array size, one root plus the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private AdTabsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        // invalidateAll below replaces this with 1 and requests a rebind, so the binding starts
        // with one pass pending.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // This stays true from invalidateAll until executeBindings resets the flag to zero.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
