/*
 * On a list click, broadcasts a log event built from the item's label and closes the owning
 * dialog. When the item carries extra data, it also passes the click on to the dialog's item
 * source.
 */
package album.dialog

import android.view.View
import app.cleanup.model.SearchParams
import app.debug.AppLogger as EventLogger
import app.ui.base.BaseListAdapter.OnItemClickListener

class VideoItemClickListener(private val owner: AlbumDialogFragment) : OnItemClickListener<SearchParams> {
    override fun onItemClick(view: View, position: Int, params: SearchParams) {
        EventLogger.broadcast(
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0oOoo00(byteArrayOf(), 222, StringBuilder(), params.label)
        )
        owner.dismiss()
        if (params.extra.isNotEmpty()) {
            owner.itemSource?.onItemClick(view, position, params)
        }
    }
}
