/*
 * Fills the five guide views into the abstract binding once, at construction, from a six-slot
 * array whose slot 0 is the root. Afterwards only the dirty flag changes, raised by invalidateAll
 * and cleared by executeBindings, because the binding has no variables.
 */
package app.camera.guide.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuideBindingImpl extends GuideBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each value is the view's array slot and must line up with the cast and argument at the
        // same position in the private constructor: slot 1 is the ImageView, and slots 2 to 5 are
        // TextViews.
        VIEW_IDS.put(app.R.id.guide_iv_property, 1);
        VIEW_IDS.put(app.R.id.guide_tv_model_name, 2);
        VIEW_IDS.put(app.R.id.guide_tv_model_hint, 3);
        VIEW_IDS.put(app.R.id.guide_tv_cancel, 4);
        VIEW_IDS.put(app.R.id.guide_tv_go, 5);
    }

    public GuideBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private GuideBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
        return false;
    }
}
