/*
 * Handles the result of a full load or refresh of the news list. On success with items, it moves
 * items to the front with ItemBinders.moveTypeOneToFront and attaches the adapter if none is set.
 * It then closes each Triple item's DialogListener and replaces all adapter items with
 * addTypeItems(true, ...). An empty success or a failure shows the error container, but only when
 * the adapter is empty. It ends by passing the success flag to the shared presenter, if there is
 * one.
 */
package app.feed.list.listeners;

import java.util.Iterator;
import java.util.List;

import app.ad.event.dispatch.log.EventLogger;
import app.fragment.host.FragmentTag;
import app.media.MediaItem;
import app.media.MediaPresenter;
import app.ui.dialog.host.DialogListener;
import app.download.model.ApiResult;
import app.ad.cpu.bridge.ItemBinders;
import app.data.model2.Triple;
import app.strings.codec.table.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import support.strings.StringTables;

public final class ResultObserver implements Observer {
    public final NewsSingleFragment owner;

    @Override // support.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsSingleFragment adManager = this.owner;
        ApiResult loadResult = (ApiResult) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(adManager, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkNotNullExpressionValue(loadResult, StringTables.decode(new byte[]{}, 250));
        // The spinner stops first on both success and failure, so each refresh ends whatever the
        // outcome.
        adManager.getBinding().refreshLayout.setRefreshing(false);
        if (loadResult.isSuccess()) {
            List list = (List) loadResult.getValue();
            if (!(list == null || list.isEmpty())) {
                ItemBinders itemBinders = ItemBinders.INSTANCE;
                List<MediaItem> moveTypeOneToFront = ItemBinders.moveTypeOneToFront(list);
                EventLogger.INSTANCE.log(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 141));
                // The adapter is attached only when the RecyclerView has none, the first time
                // items arrive. Later loads reuse the same adapter.
                if (adManager.getBinding().recyclerView.getAdapter() == null) {
                    adManager.getBinding().recyclerView.setAdapter(adManager.getAdapter());
                }
                // Release the handles held by the current items before they are replaced
                Iterator it = adManager.getAdapter().getItems().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Items that are not Triples are passed over. A Triple whose meta is null is
                    // skipped by continue.
                    if (next instanceof Triple) {
                        DialogListener handle = ((Triple) next).getMeta();
                        if (handle == null) {
                            continue;
                        }
                        handle.close();
                    }
                }
                adManager.getAdapter().setItems(((NewsSingleViewModel) adManager.getViewModel()).addTypeItems(true, moveTypeOneToFront));
            } else if (adManager.getAdapter().getItems().isEmpty()) {
                // 0 is View.VISIBLE. The error view appears only if no items are shown, so an
                // empty result keeps a list that is already loaded.
                adManager.getBinding().errorLayout.errorContainer.setVisibility(0);
            }
        } else {
            // The failure log joins the result's code and message into one string around a
            // separator.
            EventLogger.INSTANCE.log(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 197) + loadResult.getCode() + StringDecoder.decode(new byte[]{}, 222) + loadResult.getMessage());
            if (adManager.getAdapter().getItems().isEmpty()) {
                adManager.getBinding().errorLayout.errorContainer.setVisibility(0);
            }
        }
        MediaPresenter mediaPresenter = adManager.getSharedViewModel().getPresenter();
        if (mediaPresenter != null) {
            mediaPresenter.setLoading(loadResult.isSuccess());
        }
    }

    public ResultObserver(NewsSingleFragment adManager) {
        this.owner = adManager;
    }
}
