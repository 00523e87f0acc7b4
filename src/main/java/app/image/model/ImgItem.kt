/*
 * Gson model for one imgArr entry. Each nullable String field is filled from the JSON key of the
 * same name, so absent keys stay null, and callers must parse the two count fields themselves.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as JsonName

data class ImgItem(
    @field:JsonName("imgSort") val imgSort: String?,
    @field:JsonName("typeSort") val typeSort: String?,
    @field:JsonName("name") val name: String?,
    @field:JsonName("type") val type: String?,
    @field:JsonName("url") val url: String?,
    @field:JsonName("modelUrl") val modelUrl: String?,
    @field:JsonName("imgUseCount") val imgUseCount: String?,
    @field:JsonName("imgLikeCount") val imgLikeCount: String?
)
