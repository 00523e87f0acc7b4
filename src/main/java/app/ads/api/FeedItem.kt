package app.ads.api

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class FeedItem {
    @SerializedName("f")
    var author: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var points: String = ""

    @SerializedName("i")
    var itemId: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("display")
    var displayTime: String = ""

    @SerializedName("c")
    var content: String? = ""

    @Transient
    var formattedDate: String = ""

    @Transient
    var tags: List<String>? = null

    fun formatDate() {
        if (itemId.isNullOrEmpty().not()) {
            val arr = itemId.split(*charArrayOf())
            if (arr.isNotEmpty()) {
                tags = arr
            }
        }

        // "p" holds seconds since the epoch
        val time = points.toLongOrNull()
        if (time != null) {
            val unix = time * 1000
            val date = Date(unix)
            val format = SimpleDateFormat(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 110))
            formattedDate = format.format(date)
        }
    }
}
