/*
 * Gson model for a wall entry, shaped like ImgItem but with preUrl and fileType in place of
 * modelUrl. Every field is a nullable String filled from the JSON key of the same name.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as JsonName

data class WallItem(
    @field:JsonName("imgSort") val imgSort: String?,
    @field:JsonName("typeSort") val typeSort: String?,
    @field:JsonName("name") val name: String?,
    @field:JsonName("type") val type: String?,
    @field:JsonName("url") val url: String?,
    @field:JsonName("preUrl") val preUrl: String?,
    @field:JsonName("fileType") val fileType: String?,
    @field:JsonName("imgUseCount") val imgUseCount: String?,
    @field:JsonName("imgLikeCount") val imgLikeCount: String?
)
