/*
 * Metadata for one item; only thumbnail and uri are reassignable, and seven of ten fields lack
 * defaults.
 */
package app.item.model

import app.core.text.strings.decoder.StringDecoder

data class ItemInfo(
    val id: Long? = 0L,
    val name: String?,
    val path: String?,
    val width: Int?,
    val height: Int?,
    val mimeType: String?,
    var thumbnail: String?,
    var uri: String? = StringDecoder.decode(byteArrayOf(), 113),
    val size: Int?,
    val extra: String? = "",
)
