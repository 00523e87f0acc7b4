/*
 * Shows one ad full-screen in its own activity, which gets its parameters and result callback
 * through static soft references that startActivity sets before launch. restoreState reads those
 * parameters and passes the ad id and the layout's ad container to AdManager, or closes the screen
 * if no id is available. On destroy, if both references still resolve, the callback gets an ERROR
 * result for the ad id, and then both references are cleared, so startActivity must run again
 * before the next launch. A second resume also closes the screen.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import app.ad.core.R
import app.ad.event.dispatch.handler.AdOpenConsumer as AdActivityCallback
import app.ad.event.dispatch.handler.AdManager
import app.ad.event.dispatch.handler.AdInfoConsumer as AdParamsCallback
import app.ad.model.AdResult
import app.ad.slot.AdRequest as AdInfo
import app.ad.host.ViewGroupAdHost as LoadAd
import app.ad.core.ads.util.printLog
import app.ad.core.base.SimpleViewModel
import app.ui.base3.VmBindingActivity as BaseActivity
import app.download.model.ResultCallback as ResultConsumer
import app.ad.core.databinding.ApiActivityAdBinding
import app.ad.core.log.AdLogger

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import java.lang.ref.SoftReference

class AdActivity : BaseActivity<ApiActivityAdBinding, SimpleViewModel>() {

    companion object Launcher {

        /**
         * The garbage collector can clear soft references under memory pressure, and then
         * restoreState sees null and finishes.
         */
        private var pendingParams: SoftReference<AdParams>? = null
        @JvmField
        var pendingCallback:
                SoftReference<ResultConsumer<AdResult<AdInfo>>>? = null

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 74)
        }

        fun startActivity(
            context: Context, params: AdParams,
            callback: ResultConsumer<AdResult<AdInfo>>?
        ) {
            // Parameters always replace the earlier ones, but a null callback leaves any earlier
            // pendingCallback in place.
            pendingParams = SoftReference(params)
            if (callback != null) {
                pendingCallback = SoftReference(callback)
            }

            val intent = Intent(context, AdActivity::class.java)
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.api_activity_ad

    override fun createViewModel(): SimpleViewModel {
        return ViewModelProvider(this).get(SimpleViewModel::class.java)
    }

    // Set after the first resume; a later resume closes the screen.
    private var resumed = false

    override fun restoreState(savedInstanceState: Bundle?) {
        val params = pendingParams?.get()
        val adId = params?.adId

        // The screen logs and closes when the parameters were collected, or when the id is null or
        // empty.
        if (params == null || adId.isNullOrEmpty()) {
            val builder = StringBuilder()
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 21)).append(params)
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 7)).append(adId)
            AdLogger.printLog(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 124),
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 16, builder)
            )
            finish()
            return
        }

        // The ad is rendered into binding.flAd, and the two consumers wrap the parameters and this
        // activity.
        AdManager.getInstance().showAdWithRequestCallback(
            adId, LoadAd(binding.flAd), this,
            AdParamsCallback(params), AdActivityCallback(
                this, params
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs on every destroy, so the callback gets ERROR whenever it is still reachable
        // here. The reason string depends on isRewarded.
        val holder = pendingParams?.get()
        val callback = pendingCallback?.get()
        if (holder != null && callback != null) {
            val reason = if (holder.isRewarded) {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216)
            } else {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85)
            }

            callback.accept(
                AdResult(
                    AdInfo(holder.adId),
                    AdStatus.ERROR, reason
                )
            )
        }

        // Clearing after the callback means one launch delivers at most one result from here.
        pendingParams = null
        pendingCallback = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A new intent reloads from the current pendingParams, which a later startActivity may
        // have replaced.
        restoreState(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag, and any later resume, such as returning to this
        // screen, finishes it.
        if (resumed) {
            finish()
        }

        resumed = true
    }

    override fun loadData() {
    }

    override fun bindObservers() {

        // These flags give a sticky immersive full screen with the status and navigation bars
        // hidden.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // From API 28, content extends into display cutout areas on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        actionBar?.hide()
        supportActionBar?.hide()

        // This is true only when parameters exist and isShown is false. If the parameters are
        // missing, the countdown stays visible.
        val isShown = pendingParams?.get()?.isShown == false

        if (isShown) {
            binding.tvCountdown.visibility = View.GONE
        }
    }

    /**
     * Equality and hashCode use only adId, so two params with the same id but different flags
     * compare equal.
     */
    class AdParams(val adId: String) {
        @JvmField
        var isRewarded = false
        @JvmField
        var label: String? = null
        @JvmField
        var message: String? = null
        var isShown = true

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            val that = other
            if (adId != that.adId) return false
            return true
        }

        override fun toString(): String {
            return "${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218)}$adId)"
        }
    }
}
