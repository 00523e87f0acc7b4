/*
 * Reacts to an ad status: for two statuses it sends a decoded message to the fragment's presenter,
 * and for the second it first clears the host activity's ad-showing flag.
 */
package app.ads.api

import app.download.model.ResultCallback
import app.kots.check.AdHost
import app.shared.text.codec.core.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.cipher.StringCipher

class AdStatusHandler(val fragment: NewsFeedFragment) : ResultCallback<AdStatus> {
    override fun accept(t: AdStatus) {
        // Returns early on a null status, which a Java caller can still pass.
        if (null == t){
            return
        }
        // Branches on enum position, not constant names, so reordering AdStatus changes which case
        // runs; any other ordinal does nothing.
        when (t.ordinal) {
            3 -> fragment.presenter.onSuccess(StringCipher.decode(byteArrayOf(), 27))
            4 -> {
                val activity = fragment.activity
                // The flag is cleared only when the activity implements AdHost; otherwise only the
                // presenter call runs.
                if (activity is AdHost) {
                    activity.setAdShowing(false)
                }
                fragment.presenter.onSuccess(StringDecoder.decode(byteArrayOf(), 213))
            }
            else -> {}
        }
    }
}
