/*
 * Gives typed access to the gallery page layout: the back and album views, a preview list and a
 * thumbnail list, the summary text and the empty view. Views are mapped by id into a slot array
 * and cast into final fields, and the root is tagged with the binding. It also holds the
 * current-tab value as a plain field. Since executeBindings is empty, that value is never pushed
 * into any view.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_activity_gallery: its views, mapped by id. */
public class CleanupxActivityGalleryBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final android.widget.ImageView backView;
    public final android.widget.TextView albumView;
    public final androidx.recyclerview.widget.RecyclerView previewRecycler;
    public final androidx.recyclerview.widget.RecyclerView thumbnailRecycler;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView emptyView;

    static {
        VIEW_IDS.put(app.R.id.backView, 1);
        VIEW_IDS.put(app.R.id.albumView, 2);
        VIEW_IDS.put(app.R.id.previewRecycler, 3);
        VIEW_IDS.put(app.R.id.thumbnailRecycler, 4);
        VIEW_IDS.put(app.R.id.summaryText, 5);
        VIEW_IDS.put(app.R.id.emptyView, 6);
    }

    public CleanupxActivityGalleryBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the six ids in VIEW_IDS take indices 1 to 6, and slot 0 is not drawn from
        // the map; the count must exceed the highest index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private CleanupxActivityGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.backView = (android.widget.ImageView) bindings[1];
        this.albumView = (android.widget.TextView) bindings[2];
        this.previewRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.thumbnailRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.summaryText = (android.widget.TextView) bindings[5];
        this.emptyView = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Keys the binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding on that root returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates by layout id through DataBindingUtil; the return type makes the caller cast the
        // created binding to this class.
        return DataBindingUtil.inflate(inflater, app.R.layout.cleanupx_activity_gallery, root, attachToRoot);
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The tab that the page shows (the layout's variable). */
    private int mCurrentTab;

    /**
     * Returns the last value passed to setCurrentTab, or 0 if the setter has never been called.
     */
    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Stores the value only: it requests no rebind and notifies no one, and executeBindings writes
     * nothing to the views, so after setCurrentTab(2) the screen is unchanged and only
     * getCurrentTab returns 2.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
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
