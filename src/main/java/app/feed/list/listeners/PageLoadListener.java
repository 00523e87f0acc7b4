package app.feed.list.listeners;

import app.media.NamedValue;
import app.strings.codec.table.bytes.StringDecoder;

import runtime.internal.checks.NullChecks;

import support.widget.list.paging.Listener;

public final class PageLoadListener implements Listener {
    public final AdManager owner;

    @Override // support.widget.list.paging.Listener
    public final void onLoad() {
        AdManager adManager = this.owner;
        AdManager.Companion companion = AdManager.Companion;
        NullChecks.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 142));
        AdSessionListener session = (AdSessionListener) adManager.getHelper();
        NamedValue namedValue = adManager.namedValue;
        session.loadMore(false, namedValue == null ? null : namedValue.value);
    }

    public PageLoadListener(AdManager adManager) {
        this.owner = adManager;
    }
}
