// Stand-in for the web "draw" ad SDK (com.libVigame.draw): it opens no web ad page. Asked to open one, it tells
// the host at once that the page closed, so the host takes its close path; ad results handed back are dropped.
package com.libVigame.draw

import android.app.Activity

class WbWebDraw(private val activity: Activity) {

    /** The host's side of the web draw page, which the SDK calls (member names as the SDK gives them). */
    interface o0000 {
        fun o000o00o(cmd: String?)
        fun o0Oo0()
        fun ooO0O0O(url: String?, op: Int, cmd: Int, width: Int, height: Int)
        fun o00oO0o(url: String?, parameMaps: MutableMap<String, String>?)
        fun o0000(url: String?)
        fun o000Oo00(url: String?): Boolean
    }

    fun openWebDraw(activity: Activity, debug: Boolean, callback: o0000) {
        callback.o0Oo0()
    }

    fun returnAdResult(adType: String, result: Int, url: String) {}
}
