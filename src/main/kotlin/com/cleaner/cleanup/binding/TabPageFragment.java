/*
 * Holds the video cleaner page's tab bar, pager and two buttons as public fields. A subclass finds
 * the views and passes them to the constructor, which hands the root and observed-field count to
 * ViewDataBinding.
 */
package com.cleaner.cleanup.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout cleanup_fragment_video_clean (the video cleaner page). */
public abstract class TabPageFragment extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView cleanButton;
    public final TextView saveButton;

    protected TabPageFragment(Object component, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, TextView cleanButton, TextView saveButton) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cleanButton = cleanButton;
        this.saveButton = saveButton;
    }
}
