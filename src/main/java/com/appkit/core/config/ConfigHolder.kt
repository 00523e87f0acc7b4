package com.appkit.core.config

/**
 * Whether the app kit has been handed a configuration that settles the start-up permissions.
 * Nothing in this build hands one over, so the launcher decides its permissions itself.
 */
object ConfigHolder {
    fun isConfigured(): Boolean = false
}
