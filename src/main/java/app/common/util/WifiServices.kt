package app.common.util

import android.net.wifi.WifiManager
import app.core.context.AppGlobals
import app.support.strings.codec.impl.StringCodec
import strings.runtime.StringDecoder

object WifiServices {

    // Decoded once when the object is loaded; the result is not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 147)
    }

    val wifiManager: WifiManager
        get() = AppGlobals.getContext()
            .getSystemService(StringCodec.decode(byteArrayOf(), 5)) as WifiManager

    /** The access point the device is joined to: its name, its address and the gateway that DHCP gave. */
    class LinkInfo(val ssid: String?, val bssid: String?, val gateway: String?)

    @JvmStatic
    fun getLinkInfo(): LinkInfo? {
        val info = wifiManager.connectionInfo ?: return null
        val gw = wifiManager.dhcpInfo?.gateway ?: 0
        val gateway = if (gw == 0) null else (0..3).joinToString(".") { ((gw shr (it * 8)) and 0xFF).toString() }
        return LinkInfo(info.ssid?.removeSurrounding("\""), info.bssid, gateway)
    }
}
