package app.autostart.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher
import app.support.strings.codec.impl.StringDecoder
import common.text.StringResolver

class OemSettingsLauncher : DefaultSettingsLauncher() {
    override fun openAppDetails(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringResolver.resolve(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 243))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppDetails(context)
        }
    }

    override fun openMediaStore(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringResolver.resolve(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 218))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    override fun openBatterySettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringResolver.resolve(byteArrayOf(), 35), StringResolver.resolve(byteArrayOf(), 129))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBatterySettings(context)
        }
    }

    override fun openGeneralSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 0))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openGeneralSettings(context)
            false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringResolver.resolve(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 151))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openAccessibilitySettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component =
                    ComponentName(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 138))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(context::startActivity)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAccessibilitySettings(context)
        }
    }
}
