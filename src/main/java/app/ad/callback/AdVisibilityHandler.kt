package app.ad.callback

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/**
 * Hides the overlay view for one ad status and resumes the continuation
 * with true for two others; a null status is ignored.
 */
class AdVisibilityHandler(
    val host: PopupScenesFragment,
    val continuation: Continuation<Boolean>
) : ResultCallback<AdStatus> {
    override fun accept(result: AdStatus) {
        // Dispatch on the ordinal of the AdStatus
        when ((result as AdStatus?)?.ordinal) {
            3 -> {
                val view = host.binding.coverView
                view.visibility = View.GONE
            }
            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }
            else -> {}
        }
    }
}
