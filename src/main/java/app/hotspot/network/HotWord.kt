/*
 * Gson model for one hot-list entry; keyword is readable outside, searches count private.
 */
package app.hotspot.network

import com.google.gson.annotations.SerializedName

internal class HotWord {
    @SerializedName("keyword")
    var keyword: String = ""
        private set

    @SerializedName("searches")
    private var searchCount: Long = 0
}
