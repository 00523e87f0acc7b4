/*
 * On a click on a folder row, moves the adapter's selection to that row, rebinds all rows so the
 * old mark clears, and passes the folder to the adapter's callback.
 */
package app.background.adapter

import android.view.View
import app.background.model.ImageFolder

class ItemClickListener(
    private val adapter: FolderAdapter,
    private val holder: FolderAdapter.FolderViewHolder,
    private val folder: ImageFolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.callback?.onFolderSelected(folder)
    }
}
