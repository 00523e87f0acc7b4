package app.image.model

import com.google.gson.annotations.SerializedName as JsonName

/** The wallpapers of the wallpaper config ([ConfigApi.fetchWallCfg]). */
data class ImageList(
    @field:JsonName("wallArr") val items: List<WallItem>
)
