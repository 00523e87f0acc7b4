package app.scene.cache

import app.core.common.base.util.delegate.CoroutineUtils
import app.device.rom.check.AppInfoProvider
import app.settings.launcher.DefaultSettingsLauncher
import app.settings.launcher.SettingsLauncher
import app.scene.cache.variants.renderers.HotBaiduImpl
import app.autostart.intents.VendorAutoStartIntents
import app.autostart.intents.VendorAutoStartIntentsAlt
import app.autostart.intents.OemSettingsLauncher as VendorSettingsLauncher
import security.strings.StringCodec

class PlatformSceneProvider {

    companion object {
        /**
         * 内部单例实例
         */
        private val instance by CoroutineUtils.lazy {
            PlatformSceneProvider()
        }

        private val TAG = StringCodec.decode(byteArrayOf(), 12)

        @JvmName("provider")
        fun getInstance(): PlatformSceneProvider {
            return (instance)
        }
    }

    fun create(): SettingsLauncher {
        return when {
            AppInfoProvider.isVendorSettingsSupported() -> {
                VendorSettingsLauncher()
            }

            AppInfoProvider.isVendorAltSupported() -> {
                VendorAutoStartIntentsAlt()
            }

            AppInfoProvider.isHotBaiduSupported() -> {
                HotBaiduImpl()
            }

            AppInfoProvider.isAutoStartSupported() -> {
                VendorAutoStartIntents()
            }

            else -> {
                DefaultSettingsLauncher()
            }
        }
    }
}
