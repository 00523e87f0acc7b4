/*
 * Handles the result of a next-page load for the news list, and either marks the list as finished
 * or adds the new items to it. It reads the list from the ApiResult and logs an event. A null or
 * empty list sets the refresh layout's load state to NO_MORE and returns. A non-empty list sets
 * the state back to NORMAL and appends the output of the view model's addTypeItems, called with
 * false.
 */
package app.feed.list.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.ad.event.dispatch.log.EventLogger;
import app.fragment.host.FragmentTag;
import app.download.model.ApiResult;
import app.strings.codec.table.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringTables;

public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment owner;

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsSingleFragment adManager = this.owner;
        ApiResult loadResult = (ApiResult) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(adManager, StringTables.decode(new byte[]{}, 131));
        List list = (List) loadResult.getValue();
        EventLogger.INSTANCE.log(FragmentTag.INSTANCE, StringTables.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 196));
        // A null list and an empty list are handled the same way, and isSuccess is not read here.
        if (list == null || list.isEmpty()) {
            adManager.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        // The state goes back to NORMAL each time a non-empty page arrives, which clears any
        // NO_MORE set by an earlier load.
        adManager.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        adManager.getAdapter().appendItems(((NewsSingleViewModel) adManager.getViewModel()).addTypeItems(false, list));
    }

    public LoadMoreObserver(NewsSingleFragment adManager) {
        this.owner = adManager;
    }
}
