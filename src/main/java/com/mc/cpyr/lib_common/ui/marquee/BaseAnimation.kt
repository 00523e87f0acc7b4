package com.mc.cpyr.lib_common.ui.marquee

/** An item of a marquee that gives its own text. */
interface BaseAnimation {
    fun marqueeMessage(): CharSequence
}
