package com.tz.gg.pipe

/** An ad request that the app's own rules refuse, with its reason [code]. */
class AdsException(val code: Int, message: String) : Exception(message)
