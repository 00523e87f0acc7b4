package app.http.util

import app.item.model.ItemInfo

/** Where a junk rule points, relative to external storage: its [ItemInfo.uri], else the [ItemInfo.thumbnail] path. */
object FallbackResolver {
    @JvmStatic
    fun resolve(info: ItemInfo): String? = info.uri?.takeIf { it.isNotEmpty() } ?: info.thumbnail
}
