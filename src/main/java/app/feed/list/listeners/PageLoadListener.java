/*
 * Passes a load-more callback from the list widget to the owning fragment's view model, which asks
 * for a further page. It calls loadNews with false as its first argument and with the value of the
 * fragment's NamedValue, or null when the fragment has none.
 */
package app.feed.list.listeners;

import app.media.NamedValue;
import app.strings.codec.table.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import lib.ui.list.loadmore.OnLoadMoreListener;

public final class PageLoadListener implements OnLoadMoreListener {
    public final NewsSingleFragment owner;

    @Override // support.widget.list.paging.Listener
    public final void onLoadMore() {
        NewsSingleFragment adManager = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 142));
        NewsSingleViewModel session = (NewsSingleViewModel) adManager.getViewModel();
        NamedValue namedValue = adManager.getNamedValue();
        // A missing NamedValue sends null. The request is still made.
        session.loadNews(false, namedValue == null ? null : namedValue.getValue());
    }

    public PageLoadListener(NewsSingleFragment adManager) {
        this.owner = adManager;
    }
}
