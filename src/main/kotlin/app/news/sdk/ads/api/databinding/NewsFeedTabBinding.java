/*
 * Maps the news feed tab layout's views to fields in one pass. The static VIEW_IDS table gives
 * each id its slot, mapBindings fills an array from it, and the private constructor casts each
 * slot into a field. inflate goes through DataBindingUtil, which builds this binding for the
 * layout. The dirtyFlags word follows invalidateAll, executeBindings and hasPendingBindings; no
 * data is bound.
 */
package app.news.sdk.ads.api.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.nf__layout_tab_news_feed_list: the views it names, mapped by id. */
public class NewsFeedTabBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final ProgressBar loadingView;
    public final TextView emptyView;

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root. The constructor's casts
        // read the same numbers, so both must change together.
        VIEW_IDS.put(app.R.id.tab_layout, 1);
        VIEW_IDS.put(app.R.id.pager, 2);
        VIEW_IDS.put(app.R.id.loading_view, 3);
        VIEW_IDS.put(app.R.id.empty_view, 4);
    }

    public NewsFeedTabBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the array size: the root's slot 0 plus slots 1 to 4 from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // Views are looked up once and handed on to the fields.
    private NewsFeedTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.pager = (ViewPager2) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        this.emptyView = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first invalidateAll sets the flag to 1 and asks for a rebind; the rebind clears the
        // flag again through executeBindings.
        invalidateAll();
    }

    public static NewsFeedTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf__layout_tab_news_feed_list, parent, attachToParent);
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
