/*
 * Binds an UpdatePackage to a row. Setting it marks the binding dirty and requests a rebind; the
 * later pass writes the package's name into the name text and its enabled state into the image's
 * selected state. The view ids come from the cleaner module's own R class.
 */
package app.cleaner.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.scene.model.UpdatePackage;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleaner.main.R;

public class ParentItemJunkCleanupBindingImpl extends ParentItemJunkCleanupBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits dirty; the constructor's invalidateAll then narrows the flag to 1.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.time, 2);
        VIEW_IDS.put(R.id.imageView, 3);
    }

    public ParentItemJunkCleanupBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ParentItemJunkCleanupBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUpdatePackage(UpdatePackage updatePackage) {
        this.mUpdatePackage = updatePackage;
        synchronized (this) {
            // Bit 1 is the only flag used, so setting any package, even the same one, schedules a
            // pass.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With a null package nothing is written, and the views keep their current content.
        if (mUpdatePackage != null) {
            name.setText(mUpdatePackage.getName());
            imageView.setSelected(mUpdatePackage.getEnabled());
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
        return false;
    }
}
