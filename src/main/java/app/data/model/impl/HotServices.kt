/*
 * Reads the active network's link properties and builds one info object from them, with
 * prefixToMask turning the address's prefix length into a dotted mask.
 */
package app.data.model.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import app.core.context.AppGlobals
import java.net.Inet4Address

/** The IP settings of the active network (address, mask, DNS servers, proxy port), read from its link properties. */
object HotServices {

    class AppConnectInfo(val ip: String?, val port: Int, val mask: String?, val dns1: String?, val dns2: String?)

    @JvmStatic
    fun getConnectInfoForApp(): AppConnectInfo? {
        /**
         * If the service, the active network or its link properties is missing, the result is null
         * rather than a partly filled info.
         */
        val cm = AppGlobals.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val link: LinkProperties = cm.getLinkProperties(cm.activeNetwork) ?: return null
        val address = link.linkAddresses.firstOrNull { it.address is Inet4Address }
        val dns = link.dnsServers.map { it.hostAddress }
        return AppConnectInfo(
            address?.address?.hostAddress,
            link.httpProxy?.port ?: 0,
            address?.let { prefixToMask(it.prefixLength) },
            dns.getOrNull(0),
            dns.getOrNull(1)
        )
    }

    /** A prefix length as a dotted IPv4 mask (24 -> 255.255.255.0). */
    @JvmStatic
    fun prefixToMask(prefix: Int): String {
        val bits = if (prefix <= 0) 0L else (0xFFFFFFFFL shl (32 - prefix.coerceAtMost(32))) and 0xFFFFFFFFL
        return (3 downTo 0).joinToString(".") { ((bits shr (it * 8)) and 0xFF).toString() }
    }
}
