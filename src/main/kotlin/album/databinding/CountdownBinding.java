/*
 * Wraps a view inflated from the layout named above and exposes its one VideoView. The public
 * constructor has mapBindings walk the tree into two slots, putting the view with the id in
 * VIEW_IDS at slot 1; the private one casts that slot, clears slot 0's tag and tags the root with
 * this binding. No variables are bound, so a rebind writes nothing.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_dialog_video: its views, mapped by id. */
public class CountdownBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.VideoView videoView;

    static {
        VIEW_IDS.put(app.R.id.videoView, 1);
    }

    public CountdownBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.videoView = (android.widget.VideoView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // This tag is how the library finds the binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
