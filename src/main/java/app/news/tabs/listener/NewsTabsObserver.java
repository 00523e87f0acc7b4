package app.news.tabs.listener;

import OooooO0.ooooooOo.o00oO0o.o00o0oo;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.media.NamedValue;
import app.download.model.ApiResult;
import app.main.feature.news.Colors;
import app.ad.cpu.bridge.ItemBinders;
import app.main.feature.news.databinding.ListResponse;
import app.strings.codec.impl.core.StringDecoder;
import common.strings.StringTable;
import common.view.text.size.TextScaler;

import oO00ooOO.oO0O0ooo.ooOO000o_2;

public final class NewsTabsObserver implements ooOO000o_2 {
    public final NewsTabsFragment owner;

    public NewsTabsObserver(NewsTabsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTabsFragment owner = this.owner;
        ApiResult result = (ApiResult) obj;
        NewsTabsFragment.Launcher launcher = NewsTabsFragment.launcher;
        o00o0oo.o000Oo00(owner, StringTable.decode(new byte[]{}, 167));
        o00o0oo.o0Oo0(result, StringDecoder.decode(new byte[]{}, 130));
        ((ListResponse) owner.getBinding()).loadingView.setVisibility(8);
        if (!result.isSuccess()) {
            Collection collection = owner.getTabsAdapter().items;
            if (collection == null || collection.isEmpty()) {
                ((ListResponse) owner.getBinding()).errorLayout.errorView.setVisibility(0);
            }
            Toast.makeText(owner.requireContext(), StringTable.decode(new byte[]{}, 66), 0).show();
            return;
        }
        List items = (List) result.value;
        if (items == null || items.isEmpty()) {
            Collection collection2 = owner.getTabsAdapter().items;
            if (collection2 == null || collection2.isEmpty() ? false : true) {
                return;
            }
            ((ListResponse) owner.getBinding()).errorLayout.errorView.setVisibility(0);
            return;
        }
        if (((ListResponse) owner.getBinding()).viewPager.getAdapter() == null) {
            ((ListResponse) owner.getBinding()).viewPager.setAdapter(owner.getTabsAdapter());
        }
        NewsTabsFragment.TabsAdapter adapter = owner.getTabsAdapter();
        adapter.items = (List) items;
        adapter.refresh();
        // Give every tab a styled NewsTabView showing its title.
        int tabCount = ((ListResponse) owner.getBinding()).tabLayout.getTabCount();
        if (tabCount > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                TabLayout.o00o0oo tab = ((ListResponse) owner.getBinding()).tabLayout.ooOOoOo0(i);
                if (tab != null) {
                    List<NamedValue> list = owner.getTabsAdapter().items;
                    NamedValue namedValue = list == null ? null : list.get(i);
                    if (namedValue != null) {
                        tab.ooO0O0O(namedValue.key);
                        ItemBinders itemBinders = ItemBinders.INSTANCE;
                        Context requireContext = owner.requireContext();
                        o00o0oo.o0Oo0(requireContext, StringTable.decode(new byte[]{}, 235));
                        o00o0oo.o000Oo00(requireContext, StringDecoder.decode(new byte[]{}, 56));
                        o00o0oo.o000Oo00(namedValue, StringTable.decode(new byte[]{}, 72));
                        NewsTabView newsTabView = new NewsTabView(requireContext, null, 0, 6);
                        newsTabView.setText(namedValue.key);
                        TextScaler textScaler = newsTabView.textScaler;
                        textScaler.textSize = 18.0f;
                        textScaler.textSizeUnit = 1;
                        textScaler.textView.setTextSize(1, textScaler.scale * 18.0f);
                        newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, Colors.news_color_tab));
                        tab.o000Oo00 = newsTabView;
                        tab.o0Oo0();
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
