/*
 * Binds an effect tab's page layout, whose only bound view is the picture list. The constructor
 * collects the list through mapBindings and registers the binding on the root. There are no
 * variables, so executeBindings does nothing and hasPendingBindings is always false.
 */
package app.fenriza.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of an effect tab's page (magic_fragment_tab): its picture list. */
public class TabFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The list goes to slot 1 and slot 0 is the root, hence 2 slots below.
        VIEW_IDS.put(app.R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static TabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this class by type inference, so the mapper must build a
        // TabFragmentBinding for this layout.
        return DataBindingUtil.inflate(inflater, app.R.layout.magic_fragment_tab, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
