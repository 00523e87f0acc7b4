/*
 * Runs a runtime permission flow for a FragmentActivity on top of RxPermissions, with outcomes
 * reported through ResultCallback and boolean flags kept in PrefsStore. The public
 * requestPermissions answers true at once for an empty list, or when AppProxy is initialized and a
 * stored flag is set. Otherwise it pulls one specific permission out of the list, requests it
 * alone if it was there, and then passes the rest to the private overload, which requests them
 * together and records the result. showPermissionDialog works on its own, chaining two dialogs
 * until one is confirmed.
 */
package app.network.check

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.support.log.file.core.output.FileLogger as LogFactory
import app.base.lib.common.storage.prefs.PrefsStore
import app.debug.AppLogger
import app.debug.AppProxy
import com.tbruyelle.rxpermissions3.RxPermissions
import app.download.model.ResultCallback
import app.permission.dialog.PermissionDialogFragment as PermissionFollowUpDialog
import app.permission.dialog.PermissionDialogFragment as PermissionPromptDialog
import com.util.text.codec.base.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import shared.text.TextDecoder

/**
 * `AdManager` is a singleton object that runs the runtime permission request flow
 * for a [FragmentActivity].
 */
object AdManager {
    @JvmField
    var state: Int = 0

    init {
        // Decoded once on load; the result is not used.
        StringDecoder.decode(byteArrayOf(), 13)
    }

    /**
     * Looks the logger up by name on every call instead of caching it.
     */
    fun logger(): LogFactory.Logger {
        return LogFactory.getLogger(
            StringDecoder.decode(byteArrayOf(), 51)
        )
    }

    /**
     * Shows the prompt dialog. If it is not confirmed with [Activity.RESULT_OK],
     * the follow-up dialog is shown.
     *
     * @param activity The current activity, used to show the dialogs.
     * @param callback Receives `true` once a dialog is confirmed.
     */
    fun showPermissionDialog(
        activity: FragmentActivity,
        callback: ResultCallback<Boolean>
    ) {
        val dialog = PermissionPromptDialog()
        dialog.arguments = Bundle()
        val supportFragmentManager = activity.supportFragmentManager
        // Both aliases refer to the same dialog class. Results are observed on the main thread so
        // that the follow-up dialog is shown, and the callback runs, on the UI thread.
        val observable = dialog.showForResult(
            supportFragmentManager, TextDecoder.decode(byteArrayOf(), 70)
        ).observeOn(AndroidSchedulers.mainThread())
        observable.subscribeBy(onNext = { result ->
            if (result != Activity.RESULT_OK) {
                val followUpDialog = PermissionFollowUpDialog()
                followUpDialog.arguments = Bundle()
                val fragmentManager = activity.supportFragmentManager
                val followUpObservable = followUpDialog.showForResult(
                    fragmentManager, TextDecoder.decode(byteArrayOf(), 111)
                ).observeOn(AndroidSchedulers.mainThread())
                followUpObservable.subscribeBy(onNext = { followUpResult ->
                    if (followUpResult == Activity.RESULT_OK) {
                        callback.accept(true)
                    } else {
                        // Declining both dialogs starts again with a new prompt, so this method
                        // only ever passes true to the callback. Each round adds another pair of
                        // subscriptions.
                        showPermissionDialog(activity, callback)
                    }
                })
            } else {
                callback.accept(true)
            }
        })
    }

    /**
     * Requests [permissions]. One permission is requested on its own first when it is in the list;
     * [onFilter] is told whether that happened, [callback] receives the final result.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onFilter: ResultCallback<Boolean>,
        callback: ResultCallback<Boolean>
    ) {
        logger().log(
            TextDecoder.decode(byteArrayOf(), 247)
        )
        // An empty list counts as granted, and no dialog or request is made.
        if (permissions.isEmpty()) {
            callback.accept(true)
            return
        }
        // Both checks must hold. The stored flag is read with a default of false, so a missing key
        // does not skip the request.
        if (AppProxy.initialized && PrefsStore.getBoolean(
                StringDecoder.decode(byteArrayOf(), 197),
                false
            )
        ) {
            AppLogger.report(
                TextDecoder.decode(byteArrayOf(), 100)
            )
            callback.accept(true)
            return
        }
        val permissionHelper = RxPermissions(
            activity
        )
        val allowed = ArrayList<String>()
        var refuse = false
        // Splits the input. Every entry equal to the singled-out permission sets refuse and is
        // dropped, and all other entries keep their order. For example, [A, X, B] with X singled
        // out gives filtered [A, B] and refuse = true.
        permissions.forEach {
            val requested = it != StringDecoder.decode(byteArrayOf(), 152)
            if (!requested) {
                refuse = true
            }
            if (requested) {
                allowed.add(it)
            }
        }
        val filtered = allowed.toTypedArray()
        AppLogger.report(
            StringDecoder.decode(byteArrayOf(), 253)
        )
        if (refuse) {
            // Requests that one permission by itself first. Completion and error take the same
            // path, so the rest of the flow goes on whatever happens.
            permissionHelper.request(
                StringDecoder.decode(byteArrayOf(), 242)
            ).doOnComplete {
                onFilter.accept(
                    true
                )
                requestPermissions(
                    permissionHelper, filtered, callback
                )
            }.doOnError {
                onFilter.accept(true)
                requestPermissions(
                    permissionHelper, filtered, callback
                )
            }.subscribe()
        } else {
            // onFilter gets false only when the singled-out permission was not in the list.
            onFilter.accept(false)
            requestPermissions(
                permissionHelper, filtered, callback
            )
        }
    }

    private fun requestPermissions(
        permissionHelper: RxPermissions,
        permissions: Array<String>,
        callback: ResultCallback<Boolean>
    ) {
        // Happens when the input held only the singled-out permission. The flag is stored as true
        // and success is reported without asking for anything.
        if (permissions.isEmpty()) {
            AppLogger.report(
                StringDecoder.decode(byteArrayOf(), 248)
            )
            PrefsStore.putBoolean(
                TextDecoder.decode(byteArrayOf(), 71), true
            )
            callback.accept(
                true
            )
            return
        }
        // RxPermissions emits one combined Boolean, which is true only if every permission is
        // granted. Any emission stores true, whatever granted is. An error stores false and
        // reports false.
        permissionHelper.request(
            *permissions
        ).subscribeBy(
            onError = {
                AppLogger.report(
                    TextDecoder.decode(byteArrayOf(), 230)
                )
                PrefsStore.putBoolean(
                    StringDecoder.decode(byteArrayOf(), 75), false
                )
                callback.accept(
                    false
                )
            },
            onNext = { granted ->
                AppLogger.report(
                    StringDecoder.decode(byteArrayOf(), 93)
                )
                PrefsStore.putBoolean(
                    StringDecoder.decode(byteArrayOf(), 240), true
                )
                callback.accept(
                    granted
                )
            }
        )
    }
}
