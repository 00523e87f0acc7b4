package com.tz.gg.pipe

/** An ad flow that can't go on: [code] tells where it stopped. */
class AdsException(val code: Int, message: String) : Exception(message)
