package com.app.core.debug.ads.cache

import app.settings.AdConfig

/** The content-ad settings of a news channel: [get] gives the content SDK's app id from the ad config. */
class AdCache(val config: AdConfig) {
    fun get(): String = config.appId.orEmpty()
}
