/*
 * Turns a result holding news tab titles into the fragment's pager and tab strip. Every result
 * first hides the countdown view. A failure or an empty list shows the retry button only when the
 * adapter holds no tabs yet, so tabs that are already loaded stay on screen, and only a failure
 * also shows a short toast. A non-empty list replaces the adapter's tabs and attaches the adapter
 * to the ViewPager the first time. It then gives each tab in the TabLayout a custom view with its
 * title and scaled text.
 */
package app.news.tabs.listener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.media.NamedValue;
import app.download.model.ApiResult;
import app.ad.cpu.bridge.ItemBinders;
import com.app.apiimpl.news.databinding.NewsFragmentNewsMultiBinding;
import com.app.apiimpl.news.ui.news.multi.NewsMultiFragment;
import app.strings.codec.impl.core.StringDecoder;
import common.strings.StringTable;
import app.textscale.TextScaler;

import androidx.lifecycle.Observer;

public final class NewsTabsObserver implements Observer {
    public final NewsMultiFragment owner;

    public NewsTabsObserver(NewsMultiFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment owner = this.owner;
        ApiResult result = (ApiResult) obj;
        NewsMultiFragment.Companion launcher = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, StringTable.decode(new byte[]{}, 167));
        // A null result fails here; visibility 8 is View.GONE, so the countdown disappears on
        // every path.
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 130));
        ((NewsFragmentNewsMultiBinding) owner.getBinding()).countdown.setVisibility(8);
        if (!result.isSuccess()) {
            Collection collection = owner.getAdapter().getTabs();
            if (collection == null || collection.isEmpty()) {
                ((NewsFragmentNewsMultiBinding) owner.getBinding()).errorLayout.retryButton.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(owner.requireContext(), StringTable.decode(new byte[]{}, 66), 0).show();
            return;
        }
        List items = (List) result.getValue();
        if (items == null || items.isEmpty()) {
            Collection collection2 = owner.getAdapter().getTabs();
            // The ternary is true only when tabs already exist, and in that case the old tabs are
            // kept untouched.
            if (collection2 == null || collection2.isEmpty() ? false : true) {
                return;
            }
            ((NewsFragmentNewsMultiBinding) owner.getBinding()).errorLayout.retryButton.setVisibility(0);
            return;
        }
        // The adapter is set only once; later results reuse it and just swap its data.
        if (((NewsFragmentNewsMultiBinding) owner.getBinding()).viewPager.getAdapter() == null) {
            ((NewsFragmentNewsMultiBinding) owner.getBinding()).viewPager.setAdapter(owner.getAdapter());
        }
        NewsMultiFragment.NewsTabsAdapter adapter = owner.getAdapter();
        adapter.setTabs((List) items);
        adapter.notifyDataSetChanged();
        // Give every tab a styled NewsTabView showing its title.
        int tabCount = ((NewsFragmentNewsMultiBinding) owner.getBinding()).tabLayout.getTabCount();
        if (tabCount > 0) {
            int i = 0;
            // Visits indices 0 to tabCount - 1; for example, with three tabs it handles 0, 1 and 2
            // and returns once i2 reaches 3.
            while (true) {
                int i2 = i + 1;
                TabLayout.Tab tab = ((NewsFragmentNewsMultiBinding) owner.getBinding()).tabLayout.getTabAt(i);
                if (tab != null) {
                    List<NamedValue> list = owner.getAdapter().getTabs();
                    // A tab is skipped when the list is null or its entry is null; an index i past
                    // the list's size makes get throw.
                    NamedValue namedValue = list == null ? null : list.get(i);
                    if (namedValue != null) {
                        tab.setText(namedValue.getKey());
                        ItemBinders itemBinders = ItemBinders.INSTANCE;
                        Context requireContext = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, StringTable.decode(new byte[]{}, 235));
                        Intrinsics.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 56));
                        Intrinsics.checkNotNullParameter(namedValue, StringTable.decode(new byte[]{}, 72));
                        NewsTabView newsTabView = new NewsTabView(requireContext, null, 0);
                        newsTabView.setText(namedValue.getKey());
                        TextScaler textScaler = newsTabView.getTabHelper();
                        textScaler.setBaseTextSize(18.0f);
                        textScaler.setTextSizeUnit(1);
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a current scale of 1.5 yields
                        // 27 dp text.
                        textScaler.getTextView().setTextSize(1, textScaler.getCurrentTextScale() * 18.0f);
                        // A color state list lets the text color follow the tab view's state.
                        newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, app.R.color.news_color_tab));
                        tab.setCustomView(newsTabView);
                    }
                }
                if (i2 >= tabCount) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }
}
