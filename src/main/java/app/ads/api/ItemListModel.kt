/*
 * Adapts a FeedItem to the fields a tab list row shows. Each getter reads the source again on
 * every access and puts an empty string where a value is null.
 */
package app.ads.api

class ItemListModel(title: String, val source: FeedItem) : TabItem(title) {
    override val label get() = source.formattedDate
    override val subtitle get() = source.url ?: ""
    override val summary get() = source.title
    override val description get() = source.displayTime ?: ""
    override val footer get() = source.content ?: ""
    /**
     * Built once when the object is created, with one ImageItem for each tag, or empty when there
     * are no tags.
     */
    @JvmField
    val items: List<ViewItem> = source.tags?.map { ImageItem(it) } ?: emptyList()
    override fun getItems() = items
    override val titleText get() = source.author
}
