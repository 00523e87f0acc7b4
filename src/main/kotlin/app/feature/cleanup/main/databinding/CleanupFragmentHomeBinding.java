/*
 * Gives the cleanup home's four lists and its empty text as typed fields. mapBindings walks the
 * inflated tree once, placing each view in the slot VIEW_IDS gives for its id; the private
 * constructor casts slots 1 to 5, clears the root's plain tag, stores itself under the dataBinding
 * key and requests a rebind that has nothing to apply.
 */
package app.feature.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout cleanup_fragment_home: the cleanup home's grids and its heading over the scene entries. */
public class CleanupFragmentHomeBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The four RecyclerViews arrive without adapters or layout managers; this binding sets
     * neither.
     */
    public final RecyclerView categoryRecycler;
    public final TextView emptyText;
    public final RecyclerView sceneRecycler;
    public final RecyclerView numberRecycler;
    public final RecyclerView bannerRecycler;

    static {
        VIEW_IDS.put(app.R.id.category_recycler, 1);
        VIEW_IDS.put(app.R.id.empty_text, 2);
        VIEW_IDS.put(app.R.id.scene_recycler, 3);
        VIEW_IDS.put(app.R.id.number_recycler, 4);
        VIEW_IDS.put(app.R.id.banner_recycler, 5);
    }

    public CleanupFragmentHomeBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root at 0 and five ids at 1 through 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private CleanupFragmentHomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.categoryRecycler = (RecyclerView) bindings[1];
        this.emptyText = (TextView) bindings[2];
        this.sceneRecycler = (RecyclerView) bindings[3];
        this.numberRecycler = (RecyclerView) bindings[4];
        this.bannerRecycler = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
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
        // False in every state, since no observed field or variable exists to go dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
