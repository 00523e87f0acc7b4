/*
 * Reacts to each list load result for HotNewsFragment by stopping the pull-to-refresh spinner and
 * then either swapping fresh items into the fragment's adapter or, when nothing usable arrived,
 * showing the empty view only if the adapter holds no items. A non-empty successful list is
 * reordered by ItemBinders, the adapter is attached on first use, ads held by outgoing Triple
 * entries are closed, and the view model's insertItems output replaces the adapter content. The
 * data source's loading flag is then set from the result's success in every case.
 */
package app.hot.input.listener;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.ui.dialog.host.DialogListener;
import app.fragment.host.FragmentTag;
import app.media.MediaItem;
import app.media.MediaPresenter;
import app.download.model.ApiResult;
import app.ad.cpu.bridge.ItemBinders;
import app.ui.binding.TabPageFragment;
import app.data.model2.Triple;
import app.text.codec.core.bytes.StringDecoder;
import support.strings.StringTables;

public final class ListLoadObserver implements Observer {
    public final HotNewsFragment fragment;

    public ListLoadObserver(final HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final HotNewsFragment fragment = this.fragment;
        final ApiResult apiResult = (ApiResult) o;
        final HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter((Object) fragment, StringDecoder.decode(new byte[]{}, 88));
        Intrinsics.checkNotNullExpressionValue((Object) apiResult, StringTables.decode(new byte[]{}, 79));
        ((TabPageFragment) fragment.getBinding()).refreshLayout.setRefreshing(false);
        if (apiResult.isSuccess()) {
            final List<MediaItem> list = (List<MediaItem>) apiResult.getValue();
            // A null list counts as empty, and noData ends up equal to isEmpty, so an empty
            // success falls through to the empty-view branch.
            final boolean isEmpty = list == null || list.isEmpty();
            boolean noData = true;
            if (!isEmpty) {
                noData = false;
            }
            if (!noData) {
                final ItemBinders itemBinders = ItemBinders.INSTANCE;
                final List<MediaItem> moveTypeOneToFront = ItemBinders.moveTypeOneToFront(list);
                FragmentTag.INSTANCE.i(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 22), null);
                // The adapter is attached here on the first non-empty load, and later loads reuse
                // the same helper.
                if (((TabPageFragment) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((TabPageFragment) fragment.getBinding()).recyclerView.setAdapter(fragment.getHelper());
                }
                // Release the ads held by the items that are about to be replaced.
                final Iterator iterator = fragment.getHelper().adapterItems.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    // Only Triple entries can carry a listener, so other item types are skipped,
                    // as are Triples with no listener.
                    if (!(next instanceof Triple)) {
                        continue;
                    }
                    final DialogListener listener = ((Triple) next).getMeta();
                    if (listener == null) {
                        continue;
                    }
                    listener.close();
                }
                // Closing runs before setItems because afterwards the old entries are no longer in
                // the adapter's list.
                fragment.getHelper().setItems(((NewsViewModel) fragment.getViewModel()).insertItems(true, moveTypeOneToFront));
            } else if (fragment.getHelper().adapterItems.isEmpty()) {
                ((TabPageFragment) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            FragmentTag.INSTANCE.i(StringDecoder.decode(new byte[]{}, 173), StringTables.decode(new byte[]{}, 209) + apiResult.getCode() + StringDecoder.decode(new byte[]{}, 104) + apiResult.getMessage(), null);
            // A failure keeps whatever is already displayed, and the empty view appears only when
            // there is nothing to keep.
            if (fragment.getHelper().adapterItems.isEmpty()) {
                ((TabPageFragment) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        final MediaPresenter dataSource = ((NewsViewModel) fragment.getViewModel()).getDataSource();
        if (dataSource != null) {
            // Passes the success flag, so a failed load sets it to false while an empty success
            // sets it to true.
            dataSource.setLoading(apiResult.isSuccess());
        }
    }

}
