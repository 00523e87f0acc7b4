/*
 * Opens vendor settings screens through explicit components whose package and class names are
 * decoded at run time, and falls back to the inherited launcher when a start throws. Each override
 * builds an Intent, sets its component and flags, starts it on the given context and returns true
 * on success. The app-details and general-settings screens try a second explicit component before
 * giving up. The media-store screen picks its component from the SDK level reported by getSdkInt.
 * Every caught exception is printed before the next attempt is made.
 */
package app.autostart.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.settings.launcher.DefaultSettingsLauncher
import app.framework.base.core.infra.logging.AppLog
import app.util.text.obfuscation.runtime.StringDecoder
import common.text.TextDecoder

class VendorAutoStartIntents : DefaultSettingsLauncher() {

    /**
     * Returns true as soon as either explicit component starts. The base launcher decides the
     * result only when both startActivity calls throw.
     */
    override fun openAppDetails(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(ByteArray(0), 40),
                    StringDecoder.decode(ByteArray(0), 221)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second candidate component is tried only after the first start threw, for
            // example with ActivityNotFoundException when that activity is absent, or
            // SecurityException when it cannot be opened.
            try {
                val intent = Intent().apply {
                    component = ComponentName(
                        TextDecoder.decode(ByteArray(0), 222),
                        TextDecoder.decode(ByteArray(0), 3)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return super.openAppDetails(context)
            }
        }
    }

    override fun openMediaStore(context: Context): Boolean {
        try {
            // The API 29+ branch and the older branch use different components and different
            // flags, and only the older one adds FLAG_ACTIVITY_NEW_TASK. Each call to getSdkInt
            // also writes a log line.
            if (getSdkInt() >= 29) {
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(ByteArray(0), 238),
                        TextDecoder.decode(ByteArray(0), 18)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(ByteArray(0), 123),
                        StringDecoder.decode(ByteArray(0), 19)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // This is reached only when the chosen branch started without throwing. A failure in
            // either branch goes to the base launcher.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openMediaStore(context)
        }
    }

    override fun openGeneralSettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(ByteArray(0), 108),
                    StringDecoder.decode(ByteArray(0), 223)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Unlike the first attempt, this fallback intent sets no flags.
                val intent = Intent().apply {
                    component = ComponentName(
                        TextDecoder.decode(ByteArray(0), 219),
                        StringDecoder.decode(ByteArray(0), 56)
                    )
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // The base launcher is still tried, but failure is reported either way.
                super.openGeneralSettings(context)
                return false
            }
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(ByteArray(0), 219),
                    StringDecoder.decode(ByteArray(0), 238)
                )
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context. Intents here that set only SINGLE_TOP can throw from such
                // a context and then land in their fallback.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openNotificationSettings(context)
        }
    }

    override fun openAccessibilitySettings(context: Context): Boolean {
        try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(ByteArray(0), 158),
                    TextDecoder.decode(ByteArray(0), 92)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openAccessibilitySettings(context)
        }
    }

    /**
     * Returns Build.VERSION.SDK_INT, or 0 if reading it throws NumberFormatException. For example,
     * a device at API 30 logs the decoded prefix followed by 30 and takes the API 29+ branch of
     * openMediaStore.
     */
    fun getSdkInt(): Int {
        return try {
            Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }.also {
            AppLog.logInfo(StringDecoder.decode(ByteArray(0), 169), StringDecoder.decode(ByteArray(0), 25) + it)
        }
    }
}
