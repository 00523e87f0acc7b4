/*
 * Builds and configures UnlockFragment for the page framework. createFragment rebuilds the two ad
 * scene strings from XOR-chained byte arrays, converts the request into a FlowPath, and wires the
 * fragment's callbacks. StatusActionConsumer turns primary ad statuses into broadcast events
 * tagged with the flow path parameter, and ClickEventConsumer logs warnings for secondary ad
 * statuses. attach centers the page on the launcher, assigns its view ids and allows cancelling.
 */
package app.ad.redpack.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.download.model.ResultCallback
import app.web.callback.Action
import app.debug.AppLogger
import app.settings.AppConfig2
import page.factory.impl.PageRequest
import page.factory.impl.PageFragmentFactory
import app.cache.keys.ActivityLauncher
import app.base.lib.common.util.screen.GuideConfig as ViewIds
import app.client.common.util.text.StringDecryptor
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class UnlockFragmentFactory(val config: PageRequest) : PageFragmentFactory {

    override fun createFragment(version: AppConfig2.Route2, method: Action): Fragment {
        // Strings are stored XOR-chained and decoded in place.
        val secondaryBytes = byteArrayOf()
        // Descending order matters: byte i must be combined with byte i-1 while that byte still
        // holds its stored value.
        for (i in 9 downTo 1) {
            secondaryBytes[i] = (secondaryBytes[i].toInt() xor secondaryBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed key instead.
        secondaryBytes[0] = (secondaryBytes[0].toInt() xor 153).toByte()
        val secondaryScene = String(secondaryBytes, Charsets.UTF_8)
        val flowPath = config.toFlowPath()
        val primaryBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            primaryBytes[i] = (primaryBytes[i].toInt() xor primaryBytes[i - 1].toInt()).toByte()
        }
        primaryBytes[0] = (primaryBytes[0].toInt() xor 32).toByte()
        val primaryScene = String(primaryBytes, Charsets.UTF_8)
        // One consumer instance per fragment, bound to this request's flow path.
        val statusConsumer = StatusActionConsumer(flowPath)

        // The fields are assigned before the fragment is returned, so they are in place by the
        // time onViewCreated starts the ads.
        val fragment = UnlockFragment().apply {
            // Sets an empty Bundle as the arguments; the ad settings are passed through fields
            // instead.
            arguments = Bundle()
            primaryText = primaryScene
            secondaryText = secondaryScene
            primaryStatus = statusConsumer
            // This single object is shared by every fragment, which works because it holds no
            // state.
            secondStatus = ClickEventConsumer
        }
        return fragment
    }

    override fun attach(launcher: ActivityLauncher) {
        launcher.apply {
            gravity = Gravity.CENTER
            // Every slot receives the same default id.
            withIds(
                ViewIds.defaultId(),
                ViewIds.defaultId(),
                ViewIds.defaultId(),
                ViewIds.defaultId()
            )
            allowCancel = true
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized, and the resulting string is
         * discarded.
         */
        init {
            val bytes = byteArrayOf()
            // The upper index comes from the array's own size here rather than from a fixed
            // number.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (85 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Drops null statuses. Ordinals 3, 4 and 6 each broadcast events with flowPath.param; ordinal
     * 4 sends three events in a row, and other ordinals send nothing.
     */
    class StatusActionConsumer(val flowPath: FlowPath) : ResultCallback<AdStatus?> {
        override fun accept(value: AdStatus?) {
            val status = value ?: return
            // Branches follow the AdStatus ordinals.
            when (status.ordinal) {
                6 -> {
                    val bytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (28 xor bytes[0].toInt()).toByte()
                    AppLogger.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
                }

                4 -> {
                    AppLogger.broadcast(
                        StringDecryptor.firstEventName(),
                        flowPath.param
                    )
                    AppLogger.broadcast(
                        StringDecryptor.secondEventName(),
                        flowPath.param
                    )
                    AppLogger.broadcast(
                        StringDecryptor.thirdEventName(),
                        flowPath.param
                    )
                }

                3 -> {
                    val bytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (194 xor bytes[0].toInt()).toByte()
                    AppLogger.broadcast(String(bytes, Charsets.UTF_8), flowPath.param)
                }
            }
        }
    }

    /**
     * Stateless handler for secondary ad statuses. Ordinals 3 and 4 each log their own warning
     * string, and anything else, including null, is ignored.
     */
    object ClickEventConsumer : ResultCallback<AdStatus?> {
        override fun accept(value: AdStatus?) {
            val status = value ?: return
            // Branches follow the AdStatus ordinals.
            when (status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (i in 14 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 79).toByte()
                    AppLogger.logWarning(String(bytes, Charsets.UTF_8))
                }

                4 -> {
                    val bytes = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 188).toByte()
                    AppLogger.logWarning(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

}
