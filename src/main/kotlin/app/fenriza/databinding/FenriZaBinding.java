/*
 * Holds the effect page's five views for a layout-specific subclass, which passes them in after
 * looking them up. The fields are final, so they keep the views found at creation.
 */
package app.fenriza.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** The effect page's views (magic_fragment_main): the collapsing header, its tabs, the pager and the back-to-top button. */
public abstract class FenriZaBinding extends ViewDataBinding {
    public final View backButton;
    public final AppBarLayout headerLayout;
    public final View topBarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected FenriZaBinding(Object component, View root, int localFieldCount, View backButton, AppBarLayout headerLayout,
            View topBarLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.topBarLayout = topBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
