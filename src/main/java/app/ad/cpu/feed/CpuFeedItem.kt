/*
 * Adapts a CpuAdItem to a TabItem row. Text getters read the item's fields on each access, with
 * empty-string fallbacks. The image list is built once from the tags. Binding to a View reports an
 * impression.
 */
package app.ad.cpu.feed

import android.view.View
import app.base.text.TextDecoder
import app.core.util.text.codec.StringDecoder
import app.support.log.file.core.output.FileLogger
import app.ads.api.ImageItem
import app.ads.api.TabItem
import app.ads.api.ViewItem

class CpuFeedItem(
    position: String,
    val item: CpuAdItem
) : TabItem(position) {

    /**
     * Built once at construction, so later changes to tags are not shown. Null tags give an empty
     * list.
     */
    val subItems: List<ViewItem> = item.tags?.map { ImageItem(it) } ?: emptyList()

    override val subtitle: String get() = item.url ?: ""
    override val titleText: CharSequence get() = item.author
    override val summary: CharSequence get() = item.title
    override val footer: String get() = item.content ?: ""
    override val description: String get() = item.displayTime ?: ""
    override val label: CharSequence get() = item.formattedDate

    override fun getItems(): List<ViewItem> = subItems

    /**
     * Non-View arguments are ignored. Each bind with a View reports another impression.
     */
    override fun onBind(view: Any?) {
        // Reports an impression for the bound view
        if (view is View) {
            item.cpuData.onImpression(view)
            FileLogger.tag(TextDecoder.decode(byteArrayOf(), 0)).info(StringDecoder.decode(byteArrayOf(), 186))
        }
    }
}
