/*
 * Receives ad status updates for a popup fragment. It hides the fragment's cover view on one
 * status and resumes a waiting coroutine with true on two others; any other status is ignored.
 */
package app.ad.callback

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import app.download.model.ResultCallback

internal class AdStatusConsumer(
    private val owner: PopupScenesFragment,
    private val continuation: Continuation<Boolean>
) : ResultCallback<AdStatus> {

    override fun accept(t: AdStatus) {
        (t as AdStatus?)?.let { status ->
            when (status.ordinal) {
                3 -> {
                    owner.binding.coverView.visibility = View.GONE
                }

                6, 7 -> continuation.resumeWith(Result.success(true))
                else -> {
                }
            }
        }
    }
}
