/*
 * Passes a pull-to-refresh gesture to the owning fragment by calling its refreshFeed method.
 * RetryClickListener uses the same method for clicks.
 */
package app.feed.list.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings.codec.table.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment owner;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment adManager = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 183));
        // The spinner is not stopped here. ResultObserver calls setRefreshing(false) when a result
        // arrives.
        adManager.refreshFeed();
    }

    public RefreshListener(NewsSingleFragment adManager) {
        this.owner = adManager;
    }
}
