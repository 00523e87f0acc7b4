package app.hotspot.network

import o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O

internal class HotspotData {
    @ooO0O0O("topwords")
    var topWords: List<HotWord>? = null
        private set
}
