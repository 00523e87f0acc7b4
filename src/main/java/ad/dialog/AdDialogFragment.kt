/*
 * Shows an ad inside a full-screen, transparent, undimmed dialog and reports the outcome through
 * one result callback. The companion factory stores Args and the listener, and createBinding reads
 * Args to show or hide the progress view. onViewCreated then uses the ad unit id, the cached flag
 * and AdManager readiness to decide between two paths: hand binding.adContainer to AdManager for
 * display, or close at once. Dismissal runs through onDismiss, which sends an ERROR result to any
 * listener still set and then clears it.
 */
package ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.ViewGroupAdHost
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.ad.ui.R
import app.ad.ui.databinding.DialogBinding
import app.ad.core.log.AdLogger as LogUtils
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.common.ui.dialog.base.impl.AdDialog
import app.util.codec.text.decoder.StringDecoder
import app.util.text.span.SpanUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.TextDecoder

/**
 * 广告展示弹窗
 */
class AdDialogFragment : BaseBindingDialogFragment() {

    /**
     * Cleared in onDismiss, so one listener receives at most one dismissal result.
     */
    internal var resultCallback: ResultCallback<AdResult<AdRequest>>? = null


    internal lateinit var binding: DialogBinding
    /**
     * Only assigned by create, so instances must come from create before the view is built, or
     * createBinding throws.
     */
    internal lateinit var args: Args

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, container, false)
        if (args.showProgress) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AdDialog(context, theme)
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the early close in onViewCreated, so the listener
        // sees an ERROR status unless resultCallback was cleared first. The retryable flag only
        // picks which message is attached.
        resultCallback?.accept(
            AdResult(
                AdRequest(args.adUnitId),
                AdStatus.ERROR,
                if (args.retryable) TextDecoder.decode(byteArrayOf(), 185)
                else StringDecoder.decode(byteArrayOf(), 167),
            )
        )
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            SpanUtils.applyToView(byteArrayOf(), 141, it.decorView, 5638)
            // Display-cutout modes exist only from API 28. The attributes are written back because
            // editing the returned copy alone does not update the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = it.attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = layoutParams
            }
        }

        val adUnitId = args.adUnitId
        val preloaded = args.cached
        val tag = StringDecoder.decode(byteArrayOf(), 179)
        val builder = StringBuilder()
        SpanUtils.appendToBuilder(byteArrayOf(), 239, builder, adUnitId)
        LogUtils.logError(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 207)).append(preloaded).toString()
        )
        var canLoadAd = true

        // 确保有广告单元ID
        when {
            adUnitId.isEmpty() -> {
                LogUtils.logError(
                    TextDecoder.decode(byteArrayOf(), 48),
                    TextDecoder.decode(byteArrayOf(), 137)
                )
                canLoadAd = false
            }

            preloaded -> {
                // 已预加载广告
            }

            AdManager.getInstance()
                .isReady(adUnitId) -> {
                // 已预加载广告
            }

            else -> {
                LogUtils.logError(
                    StringDecoder.decode(byteArrayOf(), 78),
                    StringDecoder.decode(byteArrayOf(), 9)
                )
                // A load is started for the next attempt, but this dialog still closes without
                // showing anything.
                canLoadAd = false
                // 尝试加载
                AdManager.getInstance().loadAdById(adUnitId)

            }
        }

        if (canLoadAd) {
            // The dialog itself is passed alongside the container host and the two state handlers
            // for AdManager to use during display.
            AdManager.getInstance().showAdWithRequestCallback(
                adUnitId,
                ViewGroupAdHost(binding.adContainer),
                this,
                AdStateInitializer(this),
                DialogStateHandler(this),
            )
        } else {
            // This branch runs when the id is empty or the ad is neither cached nor ready.
            // Dismissing here triggers onDismiss, which reports the ERROR result.
            setResult(-2)
            // 停止加载
            dismissAllowingStateLoss()
        }
    }

    /**
     * Not an override, so the base class only uses this value if it calls the method itself.
     */
    fun getDialogGravity(): Int = Gravity.TOP or Gravity.CENTER
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogBackground(): Drawable =
        resources.getDrawable(android.R.color.transparent, null)

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun onReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class Args(
        /**
         * 广告ID
         */
        val adUnitId: String,

        /**
         * 广告是否已预加载
         */
        val cached: Boolean,

        val fullScreen: Boolean,
        val showProgress: Boolean,

        ) {
        /**
         * Declared outside the constructor, so it is excluded from equals, hashCode, copy and
         * toString. It must be set after construction.
         */
        var retryable: Boolean = false

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 128)).append(adUnitId)
                .append(TextDecoder.decode(byteArrayOf(), 212)).append(cached)
                .append(TextDecoder.decode(byteArrayOf(), 19)).append(fullScreen)
                .append(StringDecoder.decode(byteArrayOf(), 98)).append(showProgress)
            return SpanUtils.builderToString(byteArrayOf(-116), 165, builder)
        }
    }

    /**
     * Adapts a status-only listener to the full result type, forwarding just t.status and dropping
     * the request and message.
     */
    class StatusCallback(val delegate: ResultCallback<AdStatus>) :
        ResultCallback<AdResult<*>> {
        override fun accept(t: AdResult<*>) {
            delegate.accept(t.status)
        }
    }

    // 静态工厂方法
    companion object {
        /**
         * Builds the fragment and assigns both lateinit args and the listener, so it is the
         * required way to create the dialog.
         */
        fun create(args: Args, listener: ResultCallback<AdResult<AdRequest>>): AdDialogFragment {
            return AdDialogFragment().apply {
                this@apply.args = args
                this@apply.resultCallback = listener
            }
        }
    }

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full

}
