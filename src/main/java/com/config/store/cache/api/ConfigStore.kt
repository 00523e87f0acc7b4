package com.config.store.cache.api

import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.OnlineConfigStore

/** The config the app holds from its last successful fetch. */
class ConfigStore private constructor() {

    /** The cached config, or null when none has been fetched yet. */
    fun cachedConfig(): OnlineConfig? =
        OnlineConfigStore.getConfigBundle()?.takeIf { it != OnlineConfigStore.EMPTY }

    companion object {
        private val store by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = store
    }
}
