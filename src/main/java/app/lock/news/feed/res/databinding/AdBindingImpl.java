/*
 * Builds the ad card binding by finding its seven views through a table of view ids. After that it
 * keeps only a dirty flag: a rebind clears the flag and sets no view, since the layout binds no
 * expressions.
 */
package app.lock.news.feed.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class AdBindingImpl extends AdBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, hence the 8 slots asked for below.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 sets all bits, so bindings count as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.actionView, 1);
        VIEW_IDS.put(R.id.bodyView, 2);
        VIEW_IDS.put(R.id.containerView, 3);
        VIEW_IDS.put(R.id.iconView, 4);
        VIEW_IDS.put(R.id.photoView, 5);
        VIEW_IDS.put(R.id.subtitleView, 6);
        VIEW_IDS.put(R.id.titleView, 7);
    }

    public AdBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private AdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[1], (TextView) bindings[2], (ViewGroup) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the root's layout tag, then tags the root with this binding so
        // DataBindingUtil.getBinding on the root returns it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
