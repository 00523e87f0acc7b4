/*
 * Abstract base for the main page's binding. A subclass finds the views and passes them to this
 * constructor, which stores them as public final fields after ViewDataBinding's own setup.
 * localFieldCount is the number of observed fields the subclass tracks.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.module.feature.common.databinding.NetworkErrorBinding;

/** The change-background main page's binding: the network-error box with its included layout, the tabs and the pager. */
public abstract class ChangeBgTabPagerBinding extends ViewDataBinding {
    /**
     * This holds the included layout's own binding rather than a view, so its views are reached
     * through it.
     */
    public final NetworkErrorBinding networkError;
    public final LinearLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ChangeBgTabPagerBinding(Object bindingComponent, View root, int localFieldCount, NetworkErrorBinding networkError,
            LinearLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.networkError = networkError;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
