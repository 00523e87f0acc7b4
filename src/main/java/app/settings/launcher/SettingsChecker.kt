package app.settings.launcher

import android.content.Context
import android.os.PowerManager
import android.provider.Settings

/**
 * Reads the app's switches that the tools page reports. Plain Android has no per-app auto-start, background
 * keep-alive, permission-management or lock-screen switch: those are vendor settings, and here they are not restricted.
 */
open class SettingsChecker {
    open fun isAutoStartEnabled(context: Context): Boolean = true
    open fun isBackgroundPopupEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)
    open fun isSystemSettingEnabled(context: Context): Boolean = Settings.System.canWrite(context)
    open fun isPermissionManagementEnabled(context: Context): Boolean = true
    open fun isBackgroundImmortalEnabled(context: Context): Boolean = true
    open fun isBatteryOptimizationEnabled(context: Context): Boolean =
        !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
    open fun isLockScreenDisplayEnabled(context: Context): Boolean = true
}
