package app.device.rom.check

/**
 * Which phone maker's settings pages PlatformSceneProvider picks. The maker names that these checks compare with
 * are in no file of the tree, so none matches and the plain Android launcher is used.
 */
object AppInfoProvider {
    fun isVendorSettingsSupported(): Boolean = false
    fun isVendorAltSupported(): Boolean = false
    fun isHotBaiduSupported(): Boolean = false
    fun isAutoStartSupported(): Boolean = false
    fun isProbeSupported(): Boolean = false
}
