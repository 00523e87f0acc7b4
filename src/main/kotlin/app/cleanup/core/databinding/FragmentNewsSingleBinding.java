/*
 * Gives typed access to a junk category row's check mark, name and size. The public constructor
 * asks mapBindings for a four-slot array keyed by VIEW_IDS, and the private one casts slots 1 to
 * 3. Slot 0, which VIEW_IDS never names, has its tag cleared before the binding is stored on the
 * view.
 */
package app.cleanup.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanup_item_junk_classify: its views, mapped by id. */
public class FragmentNewsSingleBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView ivCheck;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSize;

    static {
        VIEW_IDS.put(app.R.id.ivCheck, 1);
        VIEW_IDS.put(app.R.id.tvName, 2);
        VIEW_IDS.put(app.R.id.tvSize, 3);
    }

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivCheck = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvSize = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // With this tag, DataBindingUtil.getBinding on the row view returns this same binding
        // instead of mapping the views again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // There is no dirty state, so this only asks the runtime to schedule a rebind, and the
        // empty executeBindings has nothing to do.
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
