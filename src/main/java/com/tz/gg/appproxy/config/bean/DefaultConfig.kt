package com.tz.gg.appproxy.config.bean

/** The push settings the app keeps when the online config gives none. */
data class DefaultConfig(val code: String = "", val outNewsSwitch: Boolean = false)
