package app.feed.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder for feed items.
 * Holds a reference to the currently bound item for click callbacks.
 */
abstract class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** The item currently bound to this ViewHolder, read by the click listener. */
    var boundItem: Any? = null
}
