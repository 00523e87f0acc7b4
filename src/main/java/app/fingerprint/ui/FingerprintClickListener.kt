package app.fingerprint.ui

import android.view.View
import app.debug.AppLogger
import support.strings.TextDecoder

/**
 * Reports the click with the request parameters plus one extra entry, then completes the callback
 * with the content's enabled flag.
 */
class FingerprintClickListener(
    val fragment: FingerprintFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val params = fragment.viewModel.requestParams.toMutableMap().apply {
            put(TextDecoder.decode(byteArrayOf(), 57), TextDecoder.decode(byteArrayOf(), 122))
        }
        // Event name, decoded in place.
        val eventName = byteArrayOf()
        for (index in 16 downTo 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
        }
        eventName[0] = (eventName[0].toInt() xor 182).toByte()
        AppLogger.broadcast(String(eventName, Charsets.UTF_8), params)
        val enabled = fragment.viewModel.coordinator.feature.enabled
        fragment.callback?.onResult(fragment, enabled)
        fragment.callback = null
    }
}
