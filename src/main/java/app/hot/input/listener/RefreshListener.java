/*
 * Connects pull-to-refresh on the hot news list to the owning fragment: each swipe refresh calls
 * HotNewsFragment.refreshData, the same entry point the retry button uses.
 */
package app.hot.input.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guard.strings.codec.core.EncodedStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 下拉刷新列表的监听
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HotNewsFragment owner;

    public RefreshListener(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        HotNewsFragment owner = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Null check on the captured fragment; it throws before refreshData runs if the owner is
        // null.
        Intrinsics.checkNotNullParameter(owner, EncodedStrings.decode(new byte[]{}, 153));
        owner.refreshData();
    }
}
