/*
 * Observes paged news results for the hot news fragment and updates its pull-to-refresh footer and
 * list. Each emitted value is an ApiResult holding a list: a null or empty list sets the footer to
 * NO_MORE, otherwise the footer returns to NORMAL and the items, run through
 * NewsViewModel.insertItems(false, list), are appended through the fragment's helper.
 */
package app.hot.input.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.download.model.ApiResult;
import app.fragment.host.FragmentTag;
import app.guard.strings.codec.core.EncodedStrings;
import app.ui.binding.TabPageFragment;
import kotlin.jvm.internal.Intrinsics;
import lib.lifecycle.ValueObserver;
import lib.text.StringCipher;

/**
 * desc   : 列表数据的观测对象，根据返回的数据更新加载状态并填充列表
 */
public final class ListStateObserver implements ValueObserver {

    public final HotNewsFragment owner;

    public ListStateObserver(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        HotNewsFragment owner = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 164));
        ApiResult apiResult = (ApiResult) it;
        FragmentTag tabId = FragmentTag.INSTANCE;
        String decoded = EncodedStrings.decode(new byte[]{}, 200);
        tabId.i(decoded, StringCipher.decode(new byte[]{}, 192), null);
        // The cast assumes the ApiResult value is a List; a value of any other type throws
        // ClassCastException here.
        List list = (List) apiResult.getValue();

        // 没有数据时提示没有更多，否则恢复正常状态并填充列表
        if (!(list != null && !list.isEmpty())) {
            ((TabPageFragment) owner.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            // Returning here keeps NORMAL from overwriting NO_MORE and skips appending.
            return;
        }
        ((TabPageFragment) owner.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // The list returned by insertItems, not the raw response list, is what gets appended.
        owner.getHelper().appendItems(((NewsViewModel) owner.getViewModel()).insertItems(false, list));
    }
}
