package app.base.util.manager

import android.content.Context
import android.content.pm.PackageManager

/** Reads the values the app's manifest keeps for its SDKs (its application meta-data). */
object AdManager {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue
    } catch (e: PackageManager.NameNotFoundException) {
        defaultValue
    }
}
