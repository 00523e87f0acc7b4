package app.common.check

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.core.context.AppGlobals

/** The location switch, which the Wi-Fi tools need on to list nearby networks. */
object SwitchState {
    @JvmStatic
    fun isEnabled(): Boolean {
        val lm = AppGlobals.getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(lm)
    }
}
