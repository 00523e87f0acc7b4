package app.txapi.client.model

import com.google.gson.annotations.SerializedName

/** The portrait API's cut-out request: the picture to cut the person out of. */
class SegmentPortraitPicRequest {
    @SerializedName("Image")
    private var image: String? = null

    fun setImage(image: String?) {
        this.image = image
    }
}

/** The portrait API's cut-out answer: the person on a clear background. */
class SegmentPortraitPicResponse(@SerializedName("ResultImage") private val resultImage: String?) {
    fun getResultImage(): String? = resultImage
}
