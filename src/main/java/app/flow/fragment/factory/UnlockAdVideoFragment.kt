/*
 * Hosts a full-screen native ad page and leaves it once the ad closes or fails. During setup it
 * reads an ad id from its arguments, reads a flag from AppScope into adEnabled, broadcasts an
 * event with the flowPath parameters, and stretches the content layout to screen width. One second
 * later it asks AdManager to show the ad in the ad container, and forwards show, click, close and
 * error statuses to adStatusListener. exitPage is the shared way out: it is used when the ad id is
 * missing, when the close button is tapped, and when the ad closes or fails. flowPath is read once
 * during setup, while adStatusListener is read on each callback.
 */
package app.flow.fragment.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.network.check.setDebouncedClickAction
import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.ViewGroupAdHost
import app.ad.model.AdResult
import app.ad.slot.AdStatusListener
import app.ads.holder.FullNativeAdViewHolder
import com.core.common.base.app.store.AppScope
import app.base.common.component.page.fragment.AdBaseFragment
import app.base.common.component.page.fragment.BackPressListener
import app.base.lib.common.util.screen.GuideConfig
import app.client.common.util.text.StringDecryptor
import app.debug.AppLogger
import app.flow.core.lock.state.trigger.UnlockTrigger
import app.deeplink.router.ServiceLocator
import app.lock.monitor.AppUrls
import app.flow.core.unlock.res.databinding.TabHost
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import secure.strings.StringDecoder

class UnlockAdVideoFragment : AdBaseFragment<TabHost>() {
    /**
     * Its param map is the payload of the setup broadcast; when this is null, an empty map is sent
     * instead.
     */
    var flowPath: FlowPath? = null
    /**
     * Called from the ad callback; when this is null, statuses are only logged.
     */
    var adStatusListener: AdStatusListener? = null
    /**
     * Set during setup and passed to UnlockTrigger on exit.
     */
    var adEnabled = false

    companion object {
        /**
         * logTag prefixes every log line written from the ad callback, and argumentKey is the
         * Bundle key that holds the ad id.
         */
        @JvmField
        val logTag: String

        @JvmField
        val argumentKey: String

        init {
            // Undo the chained XOR: each byte is mixed with the one before it, the first with a fixed key
            val tagBytes = byteArrayOf()
            // The loop runs backwards so each byte is XORed with a neighbour that is still
            // scrambled; running forwards would mix in bytes that were already restored.
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so a constant takes that role.
            tagBytes[0] = (142 xor tagBytes[0].toInt()).toByte()
            logTag = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // Same scheme as logTag, but with its own constant for the first byte.
            keyBytes[0] = (158 xor keyBytes[0].toInt()).toByte()
            argumentKey = String(keyBytes, Charsets.UTF_8)
        }
    }

    /**
     * Nothing is held beyond the view, so there is nothing to release.
     */
    override fun onReleaseResources() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no ad id there is nothing to show, so the page exits and the ad request and close
        // button are never set up.
        val adId = arguments?.getString(argumentKey) ?: run {
            exitPage()
            return
        }

        // A missing AppScope instance, a missing value or a non-Boolean value all give false.
        adEnabled = AppScope.instance?.get(StringDecoder.decode(byteArrayOf(), 180)) as? Boolean ?: false

        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (143 xor eventBytes[0].toInt()).toByte()
        AppLogger.broadcast(String(eventBytes, Charsets.UTF_8), flowPath?.param ?: emptyMap())

        (requireBinding() as TabHost).contentLayout.apply {
            // If layoutParams is null, the resize is skipped; otherwise the params are reassigned
            // and a layout is requested so the new size applies.
            layoutParams?.apply {
                width = GuideConfig.screenWidth()
                height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayoutParams(this)
                requestLayout()
            }
        }

        // Shows the ad one second after the page is set up
        pageScope().launch(Dispatchers.Main) {
            // requireBinding runs after the delay, so the view must still exist at that point.
            delay(1000L)
            AdManager.getInstance().showAd(
                adId,
                ViewGroupAdHost((requireBinding() as TabHost).adContainer),
                viewLifecycleOwner,
                FullNativeAdViewHolder(),
                callback = ResultCallback<AdResult<*>> { result ->
                    val logger = AppUrls.logger()
                    val resultBytes = byteArrayOf()
                    StringDecryptor.unscramble(resultBytes, 136)
                    // Every result is logged in full, whatever its status.
                    logger.log("$logTag ${String(resultBytes, Charsets.UTF_8)}$result")
                    // Branches on the ordinal of the result's status
                    when (result.status.ordinal) {
                        // Ordinal 3 reports a show and leaves the page open; ordinals with no
                        // branch here are only logged.
                        3 -> {
                            val showLogger = AppUrls.logger()
                            val showBytes = byteArrayOf()
                            StringDecryptor.unscramble(showBytes, 138)
                            showLogger.log("$logTag ${String(showBytes, Charsets.UTF_8)} ")
                            adStatusListener?.onShow()
                        }
                        // Ordinal 4 reports a click; the page stays open.
                        4 -> {
                            val clickLogger = AppUrls.logger()
                            val clickBytes = byteArrayOf()
                            StringDecryptor.unscramble(clickBytes, 128)
                            clickLogger.log("$logTag ${String(clickBytes, Charsets.UTF_8)} ")
                            adStatusListener?.onClick()
                        }
                        // Ordinal 6 reports the close and then leaves the page.
                        6 -> {
                            val closeLogger = AppUrls.logger()
                            val closeBytes = byteArrayOf()
                            StringDecryptor.unscramble(closeBytes, 252)
                            closeLogger.log("$logTag ${String(closeBytes, Charsets.UTF_8)} ")
                            adStatusListener?.onClose()
                            exitPage()
                        }
                        // Ordinal 7 adds an extra decoded segment after the tag, reports the error
                        // and leaves the page.
                        7 -> {
                            val errorLogger = AppUrls.logger()
                            val prefix = logTag + StringDecoder.decode(byteArrayOf(), 160)
                            val errorBytes = byteArrayOf()
                            StringDecryptor.unscramble(errorBytes, 141)
                            errorLogger.log(prefix + String(errorBytes, Charsets.UTF_8) + " ")
                            adStatusListener?.onError()
                            exitPage()
                        }
                    }
                }
            )
        }

        val closeButton = (requireBinding() as TabHost).closeButton
        // Lets the user leave whatever the ad's status.
        closeButton.setDebouncedClickAction {
            exitPage()
        }
    }

    /**
     * Calls onBackPress if the activity implements BackPressListener; otherwise it finishes the
     * activity, and does nothing if there is no activity. UnlockTrigger is then told when KL is
     * null or isLogEnabled returns true. Each call repeats both steps.
     */
    fun exitPage() {
        (activity as? BackPressListener)?.let { it.onBackPress() } ?: activity?.finish()
        val kl = ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 24)) as KL?
        if (kl?.isLogEnabled() != false) {
            UnlockTrigger.getInstance().onAdPageExit(adEnabled)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is inflated without being attached to the container.
        return TabHost.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        // Adds nothing beyond the base class teardown.
        super.onDestroyView()
    }
}
