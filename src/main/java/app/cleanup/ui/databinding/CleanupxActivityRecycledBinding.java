/*
 * Gives typed access to the recycled-items activity layout: the toolbar, the tab strip, the view
 * pager, and the restore and delete texts. Views are mapped by id into slots and cast into final
 * fields, and the toolbar is also reachable through titleBar. The root is tagged with the binding,
 * and since no expressions are bound, binding passes do nothing.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.cleanupx_activity_recycled: its views, mapped by id. */
public class CleanupxActivityRecycledBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView restoreText;
    public final android.widget.TextView deleteText;
    /** The page's title bar: its toolbar. */
    public final TitleBar titleBar;

    /**
     * Groups the toolbar so callers can reach it as titleBar.toolbar; it holds the same view
     * instance as the toolbar field, not a separate one.
     */
    public static final class TitleBar {
        public final androidx.appcompat.widget.Toolbar toolbar;

        TitleBar(androidx.appcompat.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    static {
        VIEW_IDS.put(app.R.id.toolbar, 1);
        VIEW_IDS.put(app.R.id.tabLayout, 2);
        VIEW_IDS.put(app.R.id.viewPager, 3);
        VIEW_IDS.put(app.R.id.restoreText, 4);
        VIEW_IDS.put(app.R.id.deleteText, 5);
    }

    public CleanupxActivityRecycledBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots for five ids numbered 1 to 5; slot 0 is not drawn from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private CleanupxActivityRecycledBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.restoreText = (android.widget.TextView) bindings[4];
        this.deleteText = (android.widget.TextView) bindings[5];
        // Built after toolbar is assigned, so TitleBar receives the cast view; moving this line
        // above the casts would leave titleBar.toolbar null.
        this.titleBar = new TitleBar(this.toolbar);
        ((View) bindings[0]).setTag(null);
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
