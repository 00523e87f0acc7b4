package com.launcher.app

object AppConfig {
    /** The mode this build runs in; 0 is the normal app. */
    const val MODE = 0
}
