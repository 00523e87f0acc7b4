/*
 * Handles a click on a news ad item by marking the MediaItem at the holder's layout position as
 * visible and asking the adapter to redraw only that row.
 */
package app.dp.news.tab.click;

import android.view.View;

import app.media.MediaItem;
import app.strings.table.codec.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import strings.cipher.StringCipher;

public final class ItemClickListener implements View.OnClickListener {

    public final NewsAdAdapter.NewsAdViewHolder holder;
    public final NewsAdAdapter adapter;

    public ItemClickListener(NewsAdAdapter.NewsAdViewHolder holder, NewsAdAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewsAdAdapter.NewsAdViewHolder holder = this.holder;
        NewsAdAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(
                holder,
                StringCipher.decode(new byte[]{}, 134));
        Intrinsics.checkNotNullParameter(
                adapter,
                StringDecoder.decode(new byte[]{}, 181));
        // The layout position indexes the adapter's item list directly, so the list and the
        // displayed rows must stay in the same order.
        final int position = holder.getLayoutPosition();
        ((MediaItem) adapter.getAdapter()
                .getItems()
                .get(position))
                .setVisible(true);
        // Changing the item alone does not update the screen; notifyItemChanged makes the row bind
        // again with the new visibility.
        adapter.getAdapter()
                .notifyItemChanged(position);
    }
}
