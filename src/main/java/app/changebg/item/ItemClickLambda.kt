/*
 * Click handler that looks up the holder's index in the adapter and, only when the index is
 * non-negative, forwards the view, the index and the record's username to the adapter's listener.
 */
package app.changebg.item

import android.view.View
import app.data.parcel.ParcelableRecord
import app.changebg.item.CardItemViewHolder as RecordViewHolder
import app.changebg.item.ImageCardAdapter as RecordAdapter

class ItemClickLambda(private val presenter: RecordAdapter, private val item: RecordViewHolder, private val data: ParcelableRecord) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.indexOf(item).takeIf { it >= 0 }?.let {
            presenter.listener.onItemClick(view, it, data.username)
        }
    }
}
