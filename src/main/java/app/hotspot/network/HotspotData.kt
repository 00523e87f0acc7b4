/*
 * Gson model for the response result; topWords stays null when "topwords" is absent.
 */
package app.hotspot.network

import com.google.gson.annotations.SerializedName

internal class HotspotData {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
