/*
 * Handles results for the ad shown in btnCancal. Each result is logged and its status forwarded to
 * the fragment's secondStatus callback; for ordinal 3 the button's background is set to a white
 * color resource.
 */
package app.ad.redpack.ui

import app.download.model.ResultCallback
import app.ad.model.AdResult
import app.base.util.text.cipher.TextCipher
import app.support.log.file.core.output.FileLogger as UnlockLog
import app.biz.lock.unlock.res.R

class ViewStatusConsumer(val fragment: UnlockFragment) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // The cast fails with an exception for null or for any value that is not an AdResult.
        val result = value as AdResult<*>
        UnlockLog.logger().debug("${TextCipher.decode(byteArrayOf(), 44)}${result}")
        fragment.secondStatus.accept(result.status)
        // Branches follow the AdStatus ordinals.
        when (result.status.ordinal) {

            3 -> {
                // Uses the fragment's binding, so this runs against the view that is current when
                // the callback fires.
                fragment.binding.btnCancal.setBackgroundResource(R.color.OpenColorWhite)
            }


            else -> {}
        }
    }

}
