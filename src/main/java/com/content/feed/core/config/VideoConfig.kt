package com.content.feed.core.config

/** Whether the video content page is switched off; it is on unless set. */
object VideoConfig {
    @JvmStatic
    var videoDisabled: Boolean = false

    @JvmStatic
    fun isVideoDisabled(): Boolean = videoDisabled
}
