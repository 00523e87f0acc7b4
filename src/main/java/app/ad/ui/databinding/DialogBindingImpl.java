/*
 * Fills DialogBinding's four view fields from one mapBindings pass over the dialog layout and
 * keeps the root FrameLayout from slot 0 as rootLayout. The base fields are final, so the super
 * call must receive the casts directly; the public constructor therefore builds the array and
 * passes it through the private one. Rebind state is one flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DialogBindingImpl extends DialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.ad_container, 1);
        VIEW_IDS.put(R.id.countdown_view, 2);
        VIEW_IDS.put(R.id.dismiss_button, 3);
        VIEW_IDS.put(R.id.progress_view, 4);
    }

    public DialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private DialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4]);
        // Any non-zero value marks a pending rebind; invalidateAll below replaces it with 1 before
        // the first executeBindings.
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

    /**
     * No observable fields are registered (the local field count is 0), so no change is handled
     * here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
