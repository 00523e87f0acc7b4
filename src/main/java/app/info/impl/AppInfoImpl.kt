/*
 * Supplies application metadata through the AppInfo interface. Most getters read package details
 * or stored strings from the context that AppComponentHolder.baseAppComponent provides, fetched
 * again on every access rather than cached. init posts one event to the ad manager's slotEvents,
 * while start, stop, the activity callbacks and the setters do nothing. Readiness is a holder that
 * starts false and is never written here, and switches come from a DisabledFlags instance. Several
 * getters return fixed numbers or empty strings.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.core.api.AppInfo
import app.core.api.Switches
import app.api.client.ValueHolder
import app.base.util.manager.AdManager
import app.framework.core.component.AppComponentHolder
import app.download.model.ApiResult
import app.ads.manager.holder.AdManagerHolder

class AppInfoImpl : AppInfo {

    /**
     * Starts at false and is handed out as isReady without change, so any update has to go through
     * the holder itself.
     */
    private val privacyState: ValueHolder<Boolean> = ValueHolder(false)

    private val disabledFlags: Switches = DisabledFlags()

    override fun init(context: Context) {
        val message: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 136)
        // Each call to init posts a new ApiResult with code 1 and the computed message, so calling
        // init twice posts two events.
        AdManagerHolder.getInstance().slotEvents
            .post(
                ApiResult(1, message)
            )
    }

    override fun start() {

    }

    override fun stop() {

    }

    override val isReady: ValueHolder<Boolean>
        get() {
            return this.privacyState
        }
    override val switches: Switches
        get() {
            return this.disabledFlags
        }
    override val appName: String
        get() {
            // The context is looked up on each read, so this getter needs baseAppComponent to be
            // usable at the time it is called.
            val context: Context = AppComponentHolder.baseAppComponent.context()
            val packageName: String = context.packageName
            var label: CharSequence

            // Both handlers fall back to an empty label when NameNotFoundException is thrown. A
            // null applicationInfo would make the !! throw NullPointerException, which neither
            // handler catches.
            try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)

                try {
                    val labelPackageManager: PackageManager = context.packageManager
                    label = packageInfo.applicationInfo!!.loadLabel(labelPackageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    label = ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                label = ""
            }

            return label.toString()
        }
    override val appId: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            // Passes the context, a computed key and an empty string as the last argument to
            // AdManager.getString.
            return AdManager.getString(
                context,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158),
                ""
            )
        }
    override val appKey: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            return AdManager.getString(
                context,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158),
                ""
            )
        }
    override val appVersion: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            val packageName: String = context.packageName
            return try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                // A null versionName becomes an empty string, and a failed lookup gives an empty
                // string too, so callers cannot tell the two cases apart.
                val versionName: String = packageInfo.versionName ?: ""
                versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    override val channel: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            // Unlike the other AdManager lookups, the last argument here is computed rather than
            // an empty string.
            return AdManager.getString(
                context,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 20),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 246)
            )
        }
    override val projectId: String
        get() {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            return AdManager.getString(
                context,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216),
                ""
            )
        }
    override fun getDeviceId(): String {
        // No device query happens here; the result comes only from the fixed arguments passed to
        // the helper.
        return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 50)
    }

    override fun getAppToken(): String {
        // The token is whatever getLsn returns, so a change to getLsn changes both methods.
        return getLsn()
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getLsn(): String {
        return o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 16)
    }

    /**
     * A fixed value that reads no configuration, like getRetryCount's 1 and getTimeoutSeconds' 2.
     */
    override fun getPriority(): Int {
        return 3
    }

    override fun attachActivity(activity: Activity) {

    }

    override fun getRetryCount(): Int {
        return 1
    }

    override fun detachActivity(activity: Activity) {

    }

    override fun getDeviceToken(): String {
        return ""
    }

    override fun getAppSecret(): String {
        return ""
    }

    /**
     * Also fixed: getLevel returns 4 on every call.
     */
    override fun getLevel(): Int {
        return 4
    }

    override fun getTimeoutSeconds(): Int {
        return 2
    }

    override fun getPackageName(): String {
        // Comes from the same context lookup that appName and appVersion use.
        val packageName: String = AppComponentHolder.baseAppComponent.context().packageName
        return packageName
    }

    override fun setLogLevel(level: Int) {

    }

    /**
     * The argument is ignored, so the channel getter still reads from AdManager.
     */
    override fun setChannel(channel: String) {

    }

    override fun onActivityResume(activity: Activity) {

    }
}
