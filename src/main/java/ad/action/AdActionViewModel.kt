/*
 * Turns a tapped list entry into its action. It first clears the entry's marker fields and, if
 * either was set, saves the current item list and republishes the row position. It then dispatches
 * on the entry's type to a local broadcast, an ARouter H5 route, a page navigation or a toast.
 * Types 0 to 3 each depend on a check of the current session's ad config, while types 4 and 5
 * always navigate. adItems must be set before a click for the save to happen.
 */
package ad.action

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import app.download.model.ResultCallback
import app.settings.holder.ConfigHolder
import app.parcel.ItemBundle
import app.parcel.ItemEntry
import app.network.check.PageNavigator as RouteNavigator
import app.ui.mvvm.BaseViewModel
import app.common.toast.ToastUtils
import app.debug.AppLogger
import app.config.online.ApiSessionManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date

class AdActionViewModel(val adState: ConfigHolder) : BaseViewModel() {

    /**
     * This list is persisted when an entry's marks are cleared; if it is null the save is skipped,
     * but indexData is still updated.
     */
    var adItems: List<ItemEntry>? = null

    val messagesData = MutableLiveData<List<Any>>()
    /**
     * Receives the layout position of an entry whose marks were just cleared, so an observer can
     * redraw that row.
     */
    val indexData = MutableLiveData<Int>()

    val statusData: ResultCallback<AdStatus> = AdStatusConsumer

    fun handleAction(activity: Context, layoutPosition: Int, messageData: ItemEntry) {
        // An entry counts as marked when version differs from DEFAULT_INDEX or note is non-empty.
        // Example: version 2 with note "" is reset and saved, while version 0 with note "" goes
        // straight to the dispatch below.
        if (messageData.version != DEFAULT_INDEX || messageData.note.isNotEmpty()) {
            messageData.version = DEFAULT_INDEX
            messageData.note = ""

            val items = adItems
            if (items != null) {
                // The saved bundle pairs the list with the current time in epoch milliseconds.
                val cEntity = ItemBundle(items, Date().time)
                adState.store.value.save(cEntity)
            }

            // This is LiveData.setValue, so handleAction must run on the main thread.
            indexData.value = layoutPosition
        }

        // Types outside 0 to 5 get only the reset above.
        when (messageData.type) {
            0 -> {
                AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 74))

                val info = ApiSessionManager.sessionStore.current()
                // A missing session or ad config yields false, so the toast branch runs instead of
                // the broadcast.
                val state = info?.adConfig?.checkLottery() ?: false
                if (state) {
                    val lotteryIntent = Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 145))
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(lotteryIntent)
                } else {
                    val msg = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158)
                    ToastUtils.postToMainThread(msg)
                }
            }
            1 -> {
                AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 130))

                val info = ApiSessionManager.sessionStore.current()
                val state = info?.adConfig?.checkGoogle() ?: false
                if (state) {
                    val guildIntent = Intent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 10))
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(guildIntent)
                } else {
                    val msg = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 17)
                    ToastUtils.postToMainThread(msg)
                }
            }
            2 -> {
                AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 110))

                val info = ApiSessionManager.sessionStore.current()
                val state = info?.adConfig?.checkPhone() ?: false
                if (state) {
                    // Type 2 opens an ARouter route instead of broadcasting; canPlay is called
                    // only when the navigation result is an H5Play, and otherwise nothing more
                    // happens.
                    val h5 = ARouter.getInstance()
                        .build(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 225))
                        .navigation()
                    if (h5 is H5Play) {
                        h5.canPlay(activity)
                    }
                } else {
                    val msg = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 80)
                    ToastUtils.postToMainThread(msg)
                }
            }
            3 -> {
                AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 111))

                val info = ApiSessionManager.sessionStore.current()
                val state = info?.adConfig?.checkCcy() ?: false
                if (state) {
                    val ccyIntent = Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 212))
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(ccyIntent)
                } else {
                    val msg = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 227)
                    ToastUtils.postToMainThread(msg)
                }
            }
            4 -> {
                // The page name is passed to the helper and also stored in the returned entry
                // under a second key. That entry is then handed on together with AppLogger, and
                // the route navigates with two string parameters.
                val pageName = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 211)
                val entry = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOooO0o(
                    byteArrayOf(), 111, pageName
                )
                entry.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 49), pageName)
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(byteArrayOf(), 148, AppLogger, entry)

                RouteNavigator.navigateWithParams(
                    activity,
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 141),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71)
                )
            }
            5 -> {
                val pageName = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 180)
                val entry = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0O0OOO(
                    byteArrayOf(), 7, pageName
                )
                entry.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 247), pageName)
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0o0000o(byteArrayOf(), 114, AppLogger, entry)
                RouteNavigator.navigateWithParams(
                    activity,
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 168),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 120)
                )
            }
        }
    }

    companion object {
        /**
         * This is the version value that means an entry is handled; handleAction writes it back
         * into any entry that differs.
         */
        const val DEFAULT_INDEX = 0

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 11)
        }
    }
}
