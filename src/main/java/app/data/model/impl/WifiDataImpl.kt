package app.data.model.impl

import android.net.wifi.WifiManager
import app.common.util.WifiServices

/** The app's shared Wi-Fi data: made once, on first use, around the system's [WifiManager]. */
class WifiDataImpl private constructor() {
    val wifiManager: WifiManager by lazy { WifiServices.wifiManager }

    companion object {
        @JvmStatic
        val instance: WifiDataImpl by lazy { WifiDataImpl() }
    }
}
