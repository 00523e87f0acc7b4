package app.ad.callback

import android.view.View
import app.ad.popup.scene.api.binding.ApiService
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import app.download.model.ResultCallback

internal class AdStatusConsumer<T>(
    private val owner: AdOwner,
    private val continuation: Continuation<Boolean>
) : ResultCallback<T> {

    override fun accept(t: T) {
        (t as AdStatus?)?.let { status ->
            when (status.ordinal) {
                3 -> {
                    (owner.outer.binding as ApiService).coverView.visibility = View.GONE
                }

                6, 7 -> continuation.resumeWith(Result.success(true))
                else -> {
                }
            }
        }
    }
}
