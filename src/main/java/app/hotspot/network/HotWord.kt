package app.hotspot.network

import o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O

internal class HotWord {
    @ooO0O0O("keyword")
    var keyword: String = ""
        private set

    @ooO0O0O("searches")
    private var searchCount: Long = 0
}
