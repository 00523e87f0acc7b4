/*
 * Opens the ad activity for an ad id and reports the outcome through a callback. The overloads
 * build AdParams and funnel into startAdActivity, with ResultAdapter narrowing full results to
 * just the status. startAdActivity launches the activity only when forced or when AdManager
 * reports the ad ready; otherwise it reports an ERROR result. ActivityResultHandler forwards each
 * activity result and, for status ordinal 4, disables back press on an AdHost context.
 */
package ad.dialog

import android.content.Context
import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.AdManager
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.kots.check.AdHost
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.StringDecoder

object AdActivityLauncher {
    /**
     * Always passes force as true, so the AdManager readiness check is skipped.
     */
    fun launchUrl(context: Context, adId: String, callback: ResultCallback<AdStatus>?): Boolean {
        return launchUrlWithFlag(context, adId, true, callback)
    }

    fun launchUrlWithFlag(context: Context, adId: String, force: Boolean, callback: ResultCallback<AdStatus>?): Boolean {
        val params = AdActivity.AdParams(adId)
        return launch(context, params, force, callback)
    }

    fun launch(context: Context, params: AdActivity.AdParams, force: Boolean, callback: ResultCallback<AdStatus>?): Boolean {
        val adapter = ResultAdapter<AdResult<AdRequest>>(callback)
        return startAdActivity(context, params, force, adapter)
    }

    fun startAdActivity(context: Context, params: AdActivity.AdParams, force: Boolean, callback: ResultCallback<AdResult<AdRequest>>): Boolean {
        // With force false and the ad not ready, no activity starts: the callback receives an
        // ERROR result at once and the method returns false.
        if (force || AdManager.getInstance().isReady(params.adId)) {
            AdActivity.startActivity(context, params, ActivityResultHandler(context, callback))
            return true
        } else {
            callback.accept(
                AdResult(
                    AdRequest(params.adId),
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 216)
                )
            )
            return false
        }
    }

    /**
     * Drops the request and message and forwards only the status; with a null callback, results
     * are discarded.
     */
    private class ResultAdapter<T>(private val callback: ResultCallback<AdStatus>?) : ResultCallback<T> {
        override fun accept(result: T) {
            // Throws ClassCastException if the delivered value is not an AdResult.
            val adResult = result as AdResult<*>
            callback?.accept(adResult.status)
        }
    }

    private class ActivityResultHandler(private val context: Context, private val callback: ResultCallback<AdResult<AdRequest>>?) : ResultCallback<Any> {
        override fun accept(result: Any) {
            val adResult = result as AdResult<AdRequest>
            // The caller is notified before the back-press change below runs.
            callback?.accept(adResult)

            // 状态序号为 4 时，通知实现了 AdHost 的宿主
            if (adResult.status.ordinal == 4) {
                // The context is the one given to startAdActivity, so only contexts that implement
                // AdHost are affected.
                if (context is AdHost) {
                    context.setBackPressEnabled(false)
                }
            }
        }
    }
}
