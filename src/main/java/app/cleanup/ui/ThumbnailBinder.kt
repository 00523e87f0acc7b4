package app.cleanup.ui

import android.view.View
import app.ui.base.BaseListAdapter
import app.cleanup.model.SearchParams
import app.common.util.text.codec.StringDecoder
import oO00ooOO.oo00o0o0.o0000

/**
 * Item click handler for search entries. It passes the clicked entry's
 * label, tab marker and key to the owning activity and reloads its data.
 */
class ThumbnailBinder(
    private val holder: ListObserver<*>
) : BaseListAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val searchItem = item as SearchParams
        val activity = holder.owner
        activity.currentLabel = searchItem.label
        holder.owner.selectedTab =
            if (searchItem.token.startsWith(o0000.ooOoO0oo(byteArrayOf(), 183))) {
                o0000.ooOoO0oo(byteArrayOf(), 103)
            } else if (searchItem.hasToken()) {
                StringDecoder.decode(byteArrayOf(), 71)
            } else {
                StringDecoder.decode(byteArrayOf(), 156)
            }

        val key = searchItem.key
        holder.owner.currentPath = key
        holder.owner.reloadData()
    }
}
