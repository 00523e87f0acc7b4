package app.settings.launcher

import android.content.Context

/** Opens the system's settings pages for this app; [settingsChecker] reads which of its switches are on. */
interface SettingsLauncher {
    fun openAppDetails(context: Context): Boolean
    fun openMediaStore(context: Context): Boolean
    fun openBatterySettings(context: Context): Boolean
    fun openGeneralSettings(context: Context): Boolean
    fun openNotificationSettings(context: Context): Boolean
    fun openAccessibilitySettings(context: Context): Boolean
    fun settingsChecker(): SettingsChecker
}
