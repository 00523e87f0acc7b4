package app.feed.list.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.strings.codec.table.bytes.StringDecoder;

import runtime.internal.checks.NullChecks;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AdManager owner;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        AdManager adManager = this.owner;
        AdManager.Companion companion = AdManager.Companion;
        NullChecks.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 183));
        adManager.refresh();
    }

    public RefreshListener(AdManager adManager) {
        this.owner = adManager;
    }
}
