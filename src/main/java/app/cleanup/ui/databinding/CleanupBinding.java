/*
 * Gives typed access to the recycled-items page layout: title and subtitle, the list, the
 * select-all checkbox and icon, the selected count, the empty-state views and the bottom bar. The
 * public constructor collects the views by id into a slot array, the private one casts each slot
 * into its final field and tags the root with this binding. No expressions are bound, so binding
 * passes change nothing and nothing is reported as pending.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_fragment_recycled: its views, mapped by id. */
public class CleanupBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View checkbox;
    public final android.view.View selectAllIcon;
    public final android.widget.TextView selectedCount;
    public final android.view.View emptyLayout;
    public final android.view.View emptyView;
    public final android.view.View bottomBar;


    static {
        VIEW_IDS.put(app.R.id.titleText, 1);
        VIEW_IDS.put(app.R.id.subtitleText, 2);
        VIEW_IDS.put(app.R.id.recyclerView, 3);
        VIEW_IDS.put(app.R.id.checkbox, 4);
        VIEW_IDS.put(app.R.id.selectAllIcon, 5);
        VIEW_IDS.put(app.R.id.selectedCount, 6);
        VIEW_IDS.put(app.R.id.emptyLayout, 7);
        VIEW_IDS.put(app.R.id.emptyView, 8);
        VIEW_IDS.put(app.R.id.bottomBar, 9);
    }

    public CleanupBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the nine ids in VIEW_IDS are numbered 1 to 9 and slot 0 is not drawn from the
        // map; the count must exceed the highest index or mapBindings has no room for bottomBar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private CleanupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.checkbox = (android.view.View) bindings[4];
        this.selectAllIcon = (android.view.View) bindings[5];
        this.selectedCount = (android.widget.TextView) bindings[6];
        this.emptyLayout = (android.view.View) bindings[7];
        this.emptyView = (android.view.View) bindings[8];
        this.bottomBar = (android.view.View) bindings[9];

        ((View) bindings[0]).setTag(null);
        // Keys the binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding on that root returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only requests a rebind; with executeBindings empty, the scheduled pass touches no view.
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
