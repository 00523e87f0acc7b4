package com.proxy.core.common.install

import app.debug.AppProxy

/** The app's first install time, asked for as a request whose result is the time in ms since the epoch. */
object InstallTime {
    @JvmStatic
    fun request(): Request = Request(AppProxy.getFirstLaunchTime().get())

    class Request(private val time: Long) {
        fun result(): Any = time
    }
}
