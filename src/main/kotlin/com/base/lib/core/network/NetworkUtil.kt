package com.base.lib.core.network

import android.content.Context
import android.net.ConnectivityManager

/** Network state checks of the change-background pages. */
object NetworkUtil {
    /** Whether the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
