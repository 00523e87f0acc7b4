package app.feed.list.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.core.data.common.logging.AppLog;
import app.fragment.host.FragmentTag;
import app.core.data.result.LoadResult;
import app.strings.codec.table.bytes.StringDecoder;

import runtime.internal.checks.NullChecks;

import support.lifecycle.Observer;
import support.strings.StringTables;

public final class LoadMoreObserver implements Observer {
    public final AdManager owner;

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        AdManager adManager = this.owner;
        LoadResult loadResult = (LoadResult) obj;
        AdManager.Companion companion = AdManager.Companion;
        NullChecks.checkNotNullParameter(adManager, StringTables.decode(new byte[]{}, 131));
        List list = (List) loadResult.value;
        AppLog.log(FragmentTag.INSTANCE, StringTables.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 196), null, 4, null);
        if (list == null || list.isEmpty()) {
            adManager.getBinding().CountdownBinding.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        adManager.getBinding().CountdownBinding.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        adManager.getAdapter().setData(((AdSessionListener) adManager.getHelper()).createItems(false, list));
    }

    public LoadMoreObserver(AdManager adManager) {
        this.owner = adManager;
    }
}
