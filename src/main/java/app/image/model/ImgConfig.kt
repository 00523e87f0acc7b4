package app.image.model

import app.serialization.json.annotation.JsonName

data class ImgConfig(
    @field:JsonName("imgArr") val imgArr: List<ImgItem>?
)
