/*
 * Exposes the platform Intent actions for battery changes and for power being connected or
 * disconnected as static functions.
 */
package base.common.tools.system.power

import android.content.Intent

/** The system's battery broadcast actions. */
object BatteryActions {
    @JvmStatic
    fun batteryChanged(): String = Intent.ACTION_BATTERY_CHANGED

    @JvmStatic
    fun powerConnected(): String = Intent.ACTION_POWER_CONNECTED

    @JvmStatic
    fun powerDisconnected(): String = Intent.ACTION_POWER_DISCONNECTED
}
