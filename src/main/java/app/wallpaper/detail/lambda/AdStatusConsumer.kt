/*
 * Wraps a no-argument callback as a ResultCallback; null statuses are skipped, and a non-AdStatus
 * value throws ClassCastException at the cast.
 */
package app.wallpaper.detail.lambda

import app.download.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(private val callback: () -> Unit): ResultCallback<T> {
    override fun accept(p0: T) {
        val status = p0 as AdStatus?
        // 广告状态序号为 6 时回调
        if (status != null && status.ordinal == 6) {
            callback.invoke()
        }
    }

}
