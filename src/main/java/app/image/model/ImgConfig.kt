/*
 * Gson model for the image config; a missing imgArr key leaves the list null.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as JsonName

data class ImgConfig(
    @field:JsonName("imgArr") val imgArr: List<ImgItem>?
)
