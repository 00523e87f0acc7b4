/*
 * View holder that only wraps an item view, with no fields.
 */
package app.changebg.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object
}
