/*
 * There are two ways to show an ad. loadAd renders into a caller's container through the AdManager
 * singleton and passes each result status straight to the caller. showAd either reports reward and
 * close at once, when AppProxy says startup is ready, or opens an AdDialogFragment. The dialog's
 * results travel through AdEventDispatcher, then AdEventListener, then the caller's onStatus
 * lambda. lastAdKey is process-wide state that only the dispatcher path writes.
 */
package app.ad.loader2

import android.view.ViewGroup
import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.AdManager
import app.ad.event.dispatch.handler.Settings2
import app.ad.event.dispatch.handler.click.Renderer
import app.ad.host.AdHostFactory
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import ad.dialog.AdDialogFragment
import app.support.log.file.core.output.FileLogger
import app.debug.AppProxy
import app.debug.AppLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import androidx.fragment.app.FragmentManager
import app.ad.render.ApiService
import androidx.lifecycle.LifecycleOwner as AdPlacement

/**
 * Loads and shows ads, reporting each [AdStatus] change to the caller.
 */
object AdLoader {

    /**
     * AdEventDispatcher writes this on every result it receives. It stays 0 until the first one
     * arrives.
     */
    var lastAdKey: Int = 0

    /**
     * Bridges AdManager's result callback to a lambda, forwarding only the status. Because the
     * request value is dropped, lastAdKey is not updated on the loadAd path.
     */
    class CallbackAdapter(
        private val onStatus: (AdStatus) -> Unit
    ) : ResultCallback<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            onStatus(result.status)
        }
    }

    fun loadAd(adUnitId: String, container: ViewGroup, placement: AdPlacement, renderer: Renderer = ApiService(), onStatus: (AdStatus) -> Unit) {
        val adManager: AdManager = AdManager.getInstance()
        // The container is wrapped in a host from AdHostFactory. The renderer defaults to a new
        // ApiService on each call unless the caller supplies one.
        adManager.showAd(adUnitId, AdHostFactory.create(container), placement, renderer, callback = CallbackAdapter(onStatus))
    }

    fun showAd(adUnitId: String, fragmentManager: FragmentManager, onStatus: (AdStatus) -> Unit) {
        val listener = AdEventListener(onStatus)
        val shouldSkip = AppProxy.isStartupReady()
        if (shouldSkip) {
            AppLogger.broadcast(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 181))
        }
        // The lookup may return null, and the safe call keeps a missing unit id from throwing.
        val config = Settings2.getInstance().lookup(adUnitId)
        config?.type

        // When this is true, no dialog is shown. The listener reports REWARD and then CLOSE in
        // that order, so the caller sees a granted reward followed by a close.
        if (shouldSkip) {
            listener.onReward()
            listener.onClose()
        } else {
            // The dispatcher routes every dialog result into the listener, which also updates
            // lastAdKey along the way.
            val dialogFragment = AdDialogFragment.create(
                AdDialogFragment.Args(adUnitId, true, false, true),
                AdEventDispatcher(listener)
            )
            val tagBuilder = StringBuilder()
            // In-place XOR decoding of the prefix
            val encoded = byteArrayOf()
            // Works downward from index 15 to 1, XORing each byte with its predecessor before that
            // predecessor is changed, then XORs index 0 with 123. For example, bytes 5, 6 become
            // 126, 3, because 6 xor 5 = 3 and then 123 xor 5 = 126.
            var index = 15
            while (index >= 1) {
                val current = encoded[index]
                val previous = index - 1
                encoded[index] = (current.toInt() xor encoded[previous].toInt()).toByte()
                index = previous
            }
            encoded[0] = (123 xor encoded[0].toInt()).toByte()
            dialogFragment.show(
                fragmentManager,
                tagBuilder.append(String(encoded, Charsets.UTF_8)).append((1..100).random(Random.Default)).toString()
            )
        }
    }

    /**
     * Turns each handler callback into one log line plus the matching AdStatus, so the caller
     * receives every event through a single lambda.
     */
    class AdEventListener(
        private val onStatus: (AdStatus) -> Unit
    ) : AdEventAdapter() {

        override fun onNormal() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 81))
            onStatus(AdStatus.NORMAL)
        }

        override fun onLoadSuccess() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 233))
            onStatus(AdStatus.LOAD_SUCCESS)
        }

        override fun onLoadEnd() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 135))
            onStatus(AdStatus.LOAD_END)
        }

        override fun onClick() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 195))
            onStatus(AdStatus.CLICK)
        }

        override fun onReward() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 161))
            onStatus(AdStatus.REWARD)
        }

        override fun onClose() {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 103))
            onStatus(AdStatus.CLOSE)
        }

        /**
         * The message is only logged, and onStatus receives ERROR without it.
         */
        override fun onError(message: String) {
            FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152))
                .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 15) + message)
            onStatus(AdStatus.ERROR)
        }
    }
}
