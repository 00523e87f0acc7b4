/*
 * Overrides the base settings launcher with explicit components decoded at run time, making a
 * single attempt per screen before deferring to the inherited method. Each method builds an
 * Intent, adds flags, starts it on the given context and returns true. On any exception it prints
 * the trace and returns the superclass result instead. General settings is the exception: it calls
 * the superclass but returns false. Unlike VendorAutoStartIntents, it also overrides battery
 * settings and does no SDK-level branching.
 */
package app.autostart.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher
import app.util.text.obfuscation.runtime.StringDecoder
import common.text.TextDecoder

class VendorAutoStartIntentsAlt : DefaultSettingsLauncher() {

    /**
     * There is no second component here, so one failed start goes straight to the base launcher,
     * whose Boolean becomes the result.
     */
    override fun openAppDetails(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(ByteArray(0), 22),
                    TextDecoder.decode(ByteArray(0), 60)
                )

                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppDetails(context)
        }
    }

    /**
     * The same component and flags are used on every SDK level. Without FLAG_ACTIVITY_NEW_TASK, a
     * start from a non-Activity context can throw and fall back to the base method.
     */
    override fun openMediaStore(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                        StringDecoder.decode(ByteArray(0), 208),
                        StringDecoder.decode(ByteArray(0), 254)
                )

                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    /**
     * Of the two classes, only this one overrides battery settings. NEW_TASK allows a start from
     * any context, and a missing or inaccessible component falls through to the base method.
     */
    override fun openBatterySettings(context: Context): Boolean {
        return try {
            var intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(ByteArray(0), 75),
                    StringDecoder.decode(ByteArray(0), 106)
                )

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBatterySettings(context)
        }
    }

    override fun openGeneralSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                        TextDecoder.decode(ByteArray(0), 152),
                        StringDecoder.decode(ByteArray(0), 95)
                )

                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher is still tried, but failure is reported either way.
            super.openGeneralSettings(context)

            false
        }
    }

    /**
     * The try expression yields true after a successful start, or otherwise whatever the base
     * launcher returns. NEW_TASK is set, as for the battery and accessibility screens.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(ByteArray(0), 92),
                    TextDecoder.decode(ByteArray(0), 66)
                )

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    /**
     * This follows the same single-attempt pattern: one explicit component with NEW_TASK, and on
     * any exception the superclass decides the result.
     */
    override fun openAccessibilitySettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(ByteArray(0), 165),
                    StringDecoder.decode(ByteArray(0), 211)
                )

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAccessibilitySettings(context)
        }
    }
}
