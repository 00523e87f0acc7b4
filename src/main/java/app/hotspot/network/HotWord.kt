package app.hotspot.network

import com.google.gson.annotations.SerializedName as ooO0O0O

internal class HotWord {
    @ooO0O0O("keyword")
    var keyword: String = ""
        private set

    @ooO0O0O("searches")
    private var searchCount: Long = 0
}
