/*
 * A list entry whose type id comes from the constructor (default 1), with an optional path and
 * dialog listener.
 */
package app.background.model

import app.ui.dialog.host.DialogListener
import lib.adapter.entity.MultiTypeItem

class GalleryItem(private val xType: Int = 1) : MultiTypeItem {
    var dialogListener: DialogListener? = null
    var path: String? = ""
    override fun itemType(): Int {
        return xType
    }
}
