/*
 * Passes a view click to the adapter's itemClickListener, along with the holder's current
 * layoutPosition and the Track at that index. If no listener is set, the click does nothing.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.ui.data.model.Track
import app.ui.mvvm.BindingAdapter

class ViewHolderClickListener(val holder: BindingAdapter<Track>.BindingViewHolder, val adapter: BindingAdapter<Track>) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickListener?.let {
            val position = holder.layoutPosition
            val model = adapter.adapterItems[position] as Track
            it.onItemClick(v, position, model)
        }
    }
}
