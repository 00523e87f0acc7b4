package app.ad.callback

import android.view.View
import app.ads.api.binding.ApiService
import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/**
 * Hides the overlay view for one ad status and resumes the continuation
 * with true for two others; a null status is ignored.
 */
class AdVisibilityHandler<T>(
    val host: AdVisibilityHost,
    val continuation: Continuation<Boolean>
) : ResultCallback {
    override fun accept(result: Any?) {
        // Dispatch on the ordinal of the AdStatus
        when ((result as AdStatus?)?.ordinal) {
            3 -> {
                val view = (host.outer.getBinding() as ApiService).overlayView
                view.visibility = View.GONE
            }
            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }
            else -> {}
        }
    }
}
