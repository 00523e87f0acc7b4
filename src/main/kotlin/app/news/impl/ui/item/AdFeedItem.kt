package app.news.impl.ui.item

import app.ui.dialog.host.DialogListener

/**
 * An ad row of a news list: the ad placement it asks for, the template it is shown in and its row style;
 * [listener] is the shown ad's handle, closed when the list's items are replaced.
 */
class AdFeedItem(val placement: String, val template: Int, val style: Int) {
    @JvmField
    var listener: DialogListener? = null
}
