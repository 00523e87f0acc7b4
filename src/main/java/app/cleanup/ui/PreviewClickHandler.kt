package app.cleanup.ui

import android.view.View
import app.ui.base.BaseListAdapter
import album.dialog.VideoDialogFragment
import app.cleanup.ui.data.model.Track
import oO00ooOO.oo00o0o0.o0000
import gallery.preview.PreviewActivity

/**
 * Handler for clicks on preview items. It opens the video dialog for the
 * title of the clicked position.
 */
class PreviewClickHandler(
    private val owner: PreviewActivity
) : BaseListAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as Track
        VideoDialogFragment(owner.items[position].title!!)
            .show(owner.supportFragmentManager, o0000.ooOoO0oo(byteArrayOf(), 244))
    }
}
