/*
 * Binds the wallpaper list page and carries the binding of its included no-network layout. The
 * constructor maps the view tree into nine slots, using VIEW_IDS for plain views and INCLUDES for
 * the included layout, then casts each slot to its field. Lifecycle owner, binding execution,
 * invalidation and the pending check are all forwarded to the included binding, since this layout
 * binds nothing of its own.
 */
package app.wallpaper.module.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.core.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout wallpaper_fragment_main (the wallpaper list): the type tabs and their pages, loading and no-network views. */
public class WallpaperFragmentMainBinding extends ViewDataBinding {
    /**
     * Nine slots, 0 to 8; the include is declared inside the view in slot 2 and its binding lands
     * in slot 3.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(2, new String[]{"wallpaper_layout_network_error"}, new int[]{3},
                new int[]{R.layout.wallpaper_layout_network_error});
        // These slot numbers must match the casts in the private constructor; slot 3 is absent
        // because INCLUDES fills it.
        VIEW_IDS.put(R.id.content_layout, 1);
        VIEW_IDS.put(R.id.no_network_layout, 2);
        VIEW_IDS.put(R.id.tab_scroll_view, 4);
        VIEW_IDS.put(R.id.tab_layout, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
        VIEW_IDS.put(R.id.progress_bar, 7);
        VIEW_IDS.put(R.id.loading_text, 8);
    }

    public final View contentLayout;
    public final View noNetworkLayout;
    public final WallpaperLayoutNetworkErrorBinding noNetworkInclude;
    public final View tabScrollView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final TextView loadingText;

    public WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.contentLayout = (View) bindings[1];
        this.noNetworkLayout = (View) bindings[2];
        this.noNetworkInclude = (WallpaperLayoutNetworkErrorBinding) bindings[3];
        this.tabScrollView = (View) bindings[4];
        this.tabLayout = (TabLayout) bindings[5];
        this.viewPager = (ViewPager2) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        this.loadingText = (TextView) bindings[8];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(noNetworkInclude);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes LiveData under the same lifecycle.
        noNetworkInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Runs the include's pending bindings as part of this binding's pass.
        executeBindingsOn(noNetworkInclude);
    }

    @Override
    public void invalidateAll() {
        // Only the include is invalidated; this layout has no expressions of its own.
        noNetworkInclude.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The pending state is the include's alone.
        return noNetworkInclude.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
