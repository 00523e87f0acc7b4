/*
 * A binding with no variables. mapBindings fills a four-slot array from the layout, with slot 0 as
 * the root and slots 1 to 3 as the views listed in VIEW_IDS, and the private constructor copies
 * those views into public fields. Because nothing is bound, executeBindings does nothing and
 * hasPendingBindings always returns false.
 */
package core.feature.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_fragment_point: the point page's warning count, hint and list. */
public class CleanupFragmentPointBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final TextView countView;
    public final TextView hintView;

    static {
        // The numbers are slots in the bindings array; the root takes slot 0, so mapBindings is
        // given 4.
        VIEW_IDS.put(app.R.id.recycler_view, 1);
        VIEW_IDS.put(app.R.id.count_view, 2);
        VIEW_IDS.put(app.R.id.hint_view, 3);
    }

    public CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.countView = (TextView) bindings[2];
        this.hintView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on that view returns
        // this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
