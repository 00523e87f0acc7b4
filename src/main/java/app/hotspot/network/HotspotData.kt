package app.hotspot.network

import com.google.gson.annotations.SerializedName as ooO0O0O

internal class HotspotData {
    @ooO0O0O("topwords")
    var topWords: List<HotWord>? = null
        private set
}
