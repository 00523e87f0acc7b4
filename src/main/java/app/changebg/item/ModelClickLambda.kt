/*
 * Click handler for a card's model image that forwards the view, the holder's index and the item's
 * source to the adapter's listener.
 */
package app.changebg.item

import android.view.View
import app.download.cache.DownloadLogger
import app.data.parcel.ImageMeta

class ModelClickLambda(private val presenter: ImageCardAdapter, private val holder: CardItemViewHolder, private val data: ImageMeta) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.indexOf(holder).let {
            // The index is logged before the check, so negative values are logged too.
            DownloadLogger.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 74) + it)
            if (it >= 0) {
                // Clicks on items with an empty author string are dropped.
                if (data.author.length > 0) {
                    presenter.listener.onItemClick(view, it, data.source)
                }
            }
        }
    }
}
