/*
 * Builds reporting URLs from a stored status number, the localized app name and the AppProxy
 * channel, then hands each one to RouteNavigator with a null context. Each report reads the status
 * and name afresh, so the two report methods share no state and need no call order.
 */
package app.cleaner

import app.framework.core.component.AppComponentHolder
import app.debug.AppProxy
import app.R.string as StringIds
import app.text.codec.TextDecoder
import app.web2.RouteNavigator
import codec.strings.StringDecoder

object SdkInitReporter {
    // Falls back to 1 when the stored value is missing or not a number.
    fun getSdkStatus(): Int =
        AssetSource.instance.value.getValue(StringDecoder.decode(byteArrayOf(), 176)).toIntOrNull() ?: 1
    fun getAppName(): String = AppComponentHolder.baseAppComponent.context.getString(StringIds.app_name)
    fun reportInitInfo() {
        val status = getSdkStatus()
        val appName = getAppName()
        // The URL joins decoded text pieces with the status, app name and channel in that order,
        // so a missing stored status puts 1 into the URL.
        val url = "${TextDecoder.decode(byteArrayOf(), 180)}$status${TextDecoder.decode(byteArrayOf(), 84)}$appName${TextDecoder.decode(byteArrayOf(), 254)}${AppProxy.channel}"
        RouteNavigator.navigate(null, RouteNavigator.RouteRequest(url, StringDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 4)))
    }

    fun reportSdkReady() {
        val status = getSdkStatus()
        val appName = getAppName()
        val url = "${TextDecoder.decode(byteArrayOf(), 129)}$status${StringDecoder.decode(byteArrayOf(), 169)}$appName${TextDecoder.decode(byteArrayOf(), 92)}${AppProxy.channel}"
        RouteNavigator.navigate(null, RouteNavigator.RouteRequest(url, TextDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 127)))
    }
}
