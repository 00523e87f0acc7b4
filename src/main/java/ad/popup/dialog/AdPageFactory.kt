/*
 * Builds the ad popup page for the page-routing layer. createFragment logs an event with the flow
 * parameter. It then returns an AdDialogFragment whose status callback logs further events for
 * selected status ordinals. attach sets the launcher to a centered, cancelable window. Event names
 * and the placement are kept as chained XOR byte arrays and decoded on each call.
 */
package ad.popup.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.cache.keys.ActivityLauncher
import app.debug.AppLogger
import app.settings.AppConfig2.Route2 as Route
import app.web.callback.Action
import app.base.lib.common.util.screen.GuideConfig
import page.factory.impl.PageRequest
import page.factory.impl.PageFragmentFactory

class AdPageFactory(val flowSource: PageRequest) : PageFragmentFactory {

    companion object {
        init {
            val bytes = byteArrayOf()
            decode(bytes, bytes.size - 1, 114)
        }

        /** Decodes an embedded string stored as chained XOR bytes. */
        private fun decode(bytes: ByteArray, lastIndex: Int, key: Int): String {
            // lastIndex is passed separately from the array, so it must be below the array size;
            // bytes are unmasked from the end down, then index 0 with the key.
            for (index in lastIndex downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun createFragment(route: Route, action: Action): Fragment {
        // The flow is computed once and captured by the callback, so every later event carries the
        // same param.
        val flow = flowSource.toFlowPath()
        AppLogger.broadcast(decode(byteArrayOf(), 19, 103), flow.param)
        return AdDialogFragment.create(decode(byteArrayOf(), 8, 32)) {
            // Reports selected ad states by their ordinal
            when (it?.ordinal) {
                3 -> AppLogger.broadcast(decode(byteArrayOf(), 17, 83), flow.param)
                4 -> AppLogger.broadcast(decode(byteArrayOf(), 18, 65), flow.param)
                6 -> AppLogger.broadcast(decode(byteArrayOf(), 24, 101), flow.param)
            }
        }
    }

    override fun attach(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        // All four ids use the same default guide id.
        launcher.withIds(
            GuideConfig.defaultId(),
            GuideConfig.defaultId(),
            GuideConfig.defaultId(),
            GuideConfig.defaultId()
        )
        launcher.allowCancel = true
    }
}
