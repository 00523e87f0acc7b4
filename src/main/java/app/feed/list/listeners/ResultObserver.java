package app.feed.list.listeners;

import java.util.Iterator;
import java.util.List;

import app.core.data.common.logging.AppLog;
import app.fragment.host.FragmentTag;
import app.core.data.common.media.model.MediaEntry;
import app.media.MediaPresenter;
import app.core.data.common.resources.handles.ItemHandle;
import app.core.data.result.LoadResult;
import app.ad.cpu.bridge.ItemBinders;
import app.core.ui.news.items.CloseableItem;
import app.strings.codec.table.bytes.StringDecoder;

import runtime.internal.checks.NullChecks;

import support.lifecycle.Observer;
import support.strings.StringTables;

public final class ResultObserver implements Observer {
    public final AdManager owner;

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        AdManager adManager = this.owner;
        LoadResult loadResult = (LoadResult) obj;
        AdManager.Companion companion = AdManager.Companion;
        NullChecks.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 37));
        NullChecks.checkNotNullValue(loadResult, StringTables.decode(new byte[]{}, 250));
        adManager.getBinding().CountdownBinding.setRefreshing(false);
        if (loadResult.isSuccess()) {
            List list = (List) loadResult.value;
            if (!(list == null || list.isEmpty())) {
                ItemBinders itemBinders = ItemBinders.INSTANCE;
                List<MediaEntry> moveTypeOneToFront = ItemBinders.moveTypeOneToFront(list);
                AppLog.log(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 141), null, 4, null);
                if (adManager.getBinding().recyclerView.getAdapter() == null) {
                    adManager.getBinding().recyclerView.setAdapter(adManager.getAdapter());
                }
                // Release the handles held by the current items before they are replaced
                Iterator it = adManager.getAdapter().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof CloseableItem) {
                        ItemHandle handle = ((CloseableItem) next).handle;
                        if (handle == null) {
                            continue;
                        }
                        handle.close();
                    }
                }
                adManager.getAdapter().setItems(((AdSessionListener) adManager.getHelper()).createItems(true, moveTypeOneToFront));
            } else if (adManager.getAdapter().items.isEmpty()) {
                adManager.getBinding().emptyBinding.emptyView.setVisibility(0);
            }
        } else {
            AppLog.log(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 197) + loadResult.code + StringDecoder.decode(new byte[]{}, 222) + loadResult.message, null, 4, null);
            if (adManager.getAdapter().items.isEmpty()) {
                adManager.getBinding().emptyBinding.emptyView.setVisibility(0);
            }
        }
        MediaPresenter mediaPresenter = adManager.getPresenter().presenter;
        if (mediaPresenter != null) {
            mediaPresenter.setLoading(loadResult.isSuccess());
        }
    }

    public ResultObserver(AdManager adManager) {
        this.owner = adManager;
    }
}
