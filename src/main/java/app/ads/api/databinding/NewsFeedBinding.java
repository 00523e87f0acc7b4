/*
 * Binds the news feed list layout in one class. The constructor maps the refresh wrapper and the
 * list view by id, tags the root with this binding, and the dirty-flag methods report whether a
 * rebind is pending. Nothing is bound from data, so a rebind only sets the flag back to zero.
 * inflate goes through the data-binding utility, which picks the binding registered for the
 * layout.
 */
package app.ads.api.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.nf__layout_news_feed_list: the views it names, mapped by id. */
public class NewsFeedBinding extends ViewDataBinding {
    /**
     * Index 0 of the array that mapBindings fills is the root, so the two ids take slots 1 and 2
     * and the array size is 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings then resets it
     * to 0, which hasPendingBindings reads as nothing pending.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    static {
        VIEW_IDS.put(app.R.id.swipe_refresh, 1);
        VIEW_IDS.put(app.R.id.recycler_view, 2);
    }

    public NewsFeedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Views are looked up once and handed on to the fields.
    private NewsFeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewsFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf__layout_news_feed_list, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
