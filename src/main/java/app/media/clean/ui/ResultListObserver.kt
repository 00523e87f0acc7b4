/*
 * Reacts to each emission by reloading the fragment's documents from the view model's account
 * tracks and switching between the empty and content views. A null or empty list logs an event
 * tagged by login state before showing the empty view. Both branches pass the recycler view to
 * EncodedCall with different numbers. Afterwards the fragment groups items by its first file type.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.download.model.MediaItem
import app.media.track.EventTracker
import app.protect.call.codec.EncodedCall
import app.protect.text.codec.impl.TextDecoder
import runtime.strings.StringDecoder

class ResultListObserver<T>(private val owner: DocumentListFragment) : Observer<T> {
    override fun onChanged(result: T) {
        // Throws ClassCastException if an emission is not a MediaItem; the value is otherwise
        // unused.
        result as MediaItem
        owner.documents = owner.viewModel.account?.tracks
        if (owner.documents.isNullOrEmpty()) {
            var str: String = StringDecoder.decode(byteArrayOf(), 186)
            val loginState = owner.viewModel.loginState
            if (loginState == 2) {
                str = TextDecoder.decode(byteArrayOf(), 62)
            } else if (loginState == 4) {
                str = StringDecoder.decode(byteArrayOf(), 126)
            }

            EventTracker.logEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    55
                ), str
            )
            owner.binding.emptyView.visibility = View.VISIBLE
            owner.binding.contentView.visibility = View.GONE

            EncodedCall.applyEncoded(byteArrayOf(), 130, owner.binding.recyclerView, 8)
        } else {
            owner.binding.emptyView.visibility = View.GONE
            owner.binding.contentView.visibility = View.VISIBLE
            EncodedCall.applyEncoded(byteArrayOf(), 169, owner.binding.recyclerView, 0)
        }
        DocumentListFragment.groupItems(
            owner,
            owner.fileTypes[0]
        )
    }
}
