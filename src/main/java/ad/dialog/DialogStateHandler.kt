/*
 * Handles each ad result for an AdDialogFragment. Every result is logged. If the host activity is
 * finishing or destroyed, the dialog is dismissed. Otherwise the result goes to the dialog's
 * resultCallback and is dispatched by status ordinal.
 */
package ad.dialog

import android.view.View
import app.download.model.ResultCallback
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.ad.core.log.AdLogger
import app.kots.check.AdHost
import support.strings.StringDecoder

class DialogStateHandler(private val dialog: AdDialogFragment) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(`object`: AdResult<AdRequest>) {
        val tag = StringDecoder.decode(byteArrayOf(), 36)
        // 就地解码内嵌字节
        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 10).toByte()
        AdLogger.logError(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 57) + `object`)
        val activity = dialog.activity
        // A null activity takes the else branch, so the result is still forwarded and dispatched.
        if (activity != null && activity.isFinishing || activity != null && activity.isDestroyed) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.resultCallback?.accept(`object`)

            // 按 AdStatus 序号分派
            when (`object`.status.ordinal) {
                // Hides the countdown, marks args retryable and hands dismiss taps to
                // DismissClickListener.
                3 -> {
                    dialog.binding.countdownView.visibility = View.GONE
                    dialog.args.retryable = true
                    dialog.binding.dismissButton.setOnClickListener(DismissClickListener(dialog))
                }

                4 -> {
                    if (activity is AdHost) {
                        activity.setBackPressEnabled(false)
                    }
                }

                // Clearing resultCallback first means later results reach no caller.
                6, 7 -> {
                    dialog.resultCallback = null
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
