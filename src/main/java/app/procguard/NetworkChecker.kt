package app.procguard

import java.net.NetworkInterface

/** Checks the device's network for a tunnel (a VPN or proxy app's interface) that traffic may be read through. */
object NetworkChecker {
    private val tunnelPrefixes = listOf("tun", "ppp", "pptp")

    /** True when a tunnel interface is up. */
    @JvmStatic
    fun hasUpNetworkInterface(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .any { nif -> nif.isUp && tunnelPrefixes.any { nif.name.startsWith(it) } }
    } catch (e: Exception) {
        false
    }
}
