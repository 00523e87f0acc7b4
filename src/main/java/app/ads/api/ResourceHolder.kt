package app.ads.api

import o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O

class ResourceHolder<T> {

    @ooO0O0O("res")
    val resource: T? = null

    @ooO0O0O("version")
    private val version = ""
}
