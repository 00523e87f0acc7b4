/*
 * Binds the news channel page by looking up views with findViewById instead of mapBindings, so a
 * field is null when the root holds no view with that id. The retry button is wrapped in
 * ErrorLayout, so callers reach it as errorLayout.retryButton. No variables are bound, so every
 * binding hook is empty.
 */
package com.app.apiimpl.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;

/** Binding of layout news_fragment_news_multi (NewsMultiFragment): channel tabs, their pages, loading and retry views. */
public class NewsFragmentNewsMultiBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View countdown;
    public final ErrorLayout errorLayout;

    /** The error layout: its retry button loads the tabs again. */
    public static class ErrorLayout {
        public final View retryButton;

        /**
         * Package-private, so only code in this package can make one.
         */
        ErrorLayout(View retryButton) {
            this.retryButton = retryButton;
        }
    }

    public NewsFragmentNewsMultiBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup returns the first view under root with that id.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.countdown = root.findViewById(R.id.countdown);
        this.errorLayout = new ErrorLayout(root.findViewById(R.id.retryButton));
        // Unlike the mapped bindings, this one leaves the root's plain tag as it is.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
