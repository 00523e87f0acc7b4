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
}
