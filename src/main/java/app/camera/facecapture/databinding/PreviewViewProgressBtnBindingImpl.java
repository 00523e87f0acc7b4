/*
 * Resolves the three preview views into the abstract binding's fields at construction and keeps no
 * state besides a dirty flag, which invalidateAll raises and executeBindings clears.
 */
package app.camera.facecapture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreviewViewProgressBtnBindingImpl extends PreviewViewProgressBtnBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The values 1 to 3 are slots in the mapBindings array and must match the casts and
        // argument order in the private constructor: slot 1 is the ProgressBar, 2 the ImageView
        // and 3 the TextView.
        VIEW_IDS.put(app.R.id.preview_progress_bar, 1);
        VIEW_IDS.put(app.R.id.preview_play_img, 2);
        VIEW_IDS.put(app.R.id.preview_progress_text, 3);
    }

    public PreviewViewProgressBtnBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks for four slots: the root plus the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    private PreviewViewProgressBtnBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (android.widget.ProgressBar) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }
}
