/*
 * Receives the outcome of a soft-keyboard request on the given handler. When the input method
 * reports the keyboard hidden, whether newly or already, it toggles the keyboard through the
 * application's InputMethodManager, which brings it back up.
 */
package app.fragment.util

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import codec.strings.StringDecoder

class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    @SuppressLint("ServiceCast")
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results reporting the keyboard as shown are ignored.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val imm: InputMethodManager = (AppContextHolder.application.getSystemService(
                StringDecoder.decode(
                    byteArrayOf(),
                    250
                )
            ) as InputMethodManager?)
                ?: throw NullPointerException(StringDecoder.decode(
                    byteArrayOf(),
                    102
                ))
            imm.toggleSoftInput(0, 0)
        }
    }
}
