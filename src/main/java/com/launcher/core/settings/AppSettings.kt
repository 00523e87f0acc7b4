package com.launcher.core.settings

class AppSettings private constructor() {

    /** How long the splash screen runs its progress before moving on, in milliseconds. */
    fun loadDuration(): Long = DEFAULT_LOAD_DURATION

    companion object {
        const val DEFAULT_LOAD_DURATION = 3000L

        val instance: AppSettings by lazy { AppSettings() }
    }
}
