/*
 * Shows a non-cancelable loading dialog with an ad, the result image, a looping scan animation and
 * a three-second progress bar, and closes itself once loading is finished. All setup happens in
 * onActivityCreated, after onCreateBinding has filled the binding that every later step reads.
 * Only completeLoading closes the dialog. It needs dataReady, which is set when
 * FenriZaManager.pageLiveData emits Success, and resultReady, which is not set anywhere in this
 * class, to both be true, and userCancelled to still be false. Tapping ivBack sets userCancelled
 * and opens BackTipsDialog, so after that completeLoading in this class does nothing.
 */
package app.download.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.loader2.AdLoader
import com.app.photo.common.anim.progress.ValueProgressAnim
import app.ad.render.ApiService as AdConfig
import com.app.photo.core.dialog.BackTipsDialog
import com.app.photo.core.preload.Preloader
import app.debug.AppLogger as TaskLogger
import app.camera.facecapture.FenriZaManager
import app.lib.android.base.common.state.StateValue
import com.app.photo.magic.R
import com.app.photo.magic.databinding.PhotoMagicDialogLoadingResultBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.framework.core.component.AppComponentHolder.baseAppComponent
import com.lib.common.base.dialog.BaseBindingDialog
import com.lib.common.base.util.log.LogUtil
import sdk.base.EventReporter
import ui.util.DisplayUtils

class LoadingResultDialog : BaseBindingDialog() {

    companion object {
        /**
         * A new tagged logger is built on every access, because this is a getter rather than a
         * stored value.
         */
        private val log: LogUtil.TagLogger
            get() = LogUtil.tag(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 180))

        /**
         * The helpers below expose the companion itself, its logger, the binding and the private
         * completeLoading to code outside the dialog.
         */
        val companion get() = this
        fun getSharedComponent(owner: Companion) = owner.log
        fun getBinding(dialog: LoadingResultDialog) = dialog.binding
        fun completeLoading(dialog: LoadingResultDialog) = dialog.completeLoading()
    }

    /**
     * Assigned in onCreateBinding. Reading it earlier throws UninitializedPropertyAccessException,
     * so every use here comes after the view is created.
     */
    lateinit var binding: PhotoMagicDialogLoadingResultBinding
    var resultReady = false
    private var dataReady = false
    /**
     * Once set to true it is never cleared in this class, so completeLoading can no longer close
     * the dialog.
     */
    var userCancelled = false

    /** Hands the dialog to the progress observer. */
    class DialogHolder(val dialog: LoadingResultDialog)

    /**
     * 三个条件都满足时将进度置满并关闭弹窗
     */
    private fun completeLoading() {
        /**
         * The check runs again on every trigger, so whichever of dataReady and resultReady becomes
         * true last causes the dismissal. For example, a Success that arrives while resultReady is
         * still false only records dataReady.
         */
        if (!userCancelled && dataReady && resultReady) {
            // The bar is filled to 100 here because the progress animation stops at 99.
            binding.progressBar.progress = 100
            setResultCode(-3)
            // Dismisses with state loss allowed, so a trigger that arrives after
            // onSaveInstanceState does not throw IllegalStateException.
            dismissAllowingStateLoss()
        }
    }

    override fun getBindingVariable(): Int = -1

    override fun getViewModelVariable(): Int = -1

    override fun onInitData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoMagicDialogLoadingResultBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Keeps the inflated binding so the rest of the dialog can reach its views.
            binding = it
        }
    }

    /**
     * 配置弹窗属性
     */
    private fun configureDialog() {
        // dialog is null until the DialogFragment has created it, and in that case nothing is
        // configured.
        dialog?.let { dlg ->
            dlg.setCancelable(false)  // 禁止返回键关闭
            dlg.setCanceledOnTouchOutside(false)
            // Also consumes back-key events through the listener, on top of setCancelable(false).
            dlg.setOnKeyListener(BackKeyListener())
        }
    }

    /**
     * 显示广告
     */
    private fun showAd() {
        // Loads the ad into adContainer, passing this fragment and a fresh AdConfig.
        AdLoader.loadAd(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 162),
            binding.adContainer,

            this,
            AdConfig()
        ) { status -> status.ordinal }
    }

    private fun ad_ing() {
        Preloader.start()
    }



    private var appName = ""
    private var imagePath = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ad loading and preloading start first, before the arguments are read or any views are
        // filled.
        showAd()
        ad_ing()
        TaskLogger.log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 243))
        configureDialog()

        // 获取参数
        arguments?.let { args ->
            imagePath = args.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157), "")
            // Bundle.getString with a default returns that default when the key is missing, so the
            // name falls back to R.string.app_name. Without any arguments both fields keep their
            // empty strings.
            appName = args.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 4), getString(R.string.app_name))!!
        }
        binding.tvAppName.text = appName

        // 监听任务状态
        FenriZaManager.pageLiveData.observe(this) { task ->
            if (task is StateValue.Success) {
                // Only Success sets the flag. Other states are ignored and never clear it.
                dataReady = true
                completeLoading()   // resultReady 也为 true 且未取消时才会关闭弹窗
            }
        }

        // 加载结果图
        binding.ivResult.let { view ->
            Glide.with(view)
                .load(imagePath)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(DisplayUtils.dp2px(baseAppComponent.context(), 115))
                        )
                )
                .into(binding.ivResult)
        }

        // 1. 启动扫描动画
        binding.ivResult.let { view ->
            // 检查视图是否已经布局完成
            val isViewReady = view.isLaidOut && !view.isLayoutRequested
            // The view is laid out and has no pending layout, so its height is final. Before that
            // point the height could still be 0 and the scan would not move.
            if (isViewReady) {
                // 视图已布局完成，可以直接使用 height
                log.d(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87) + binding +
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33)
                )
                // Moves ivScan from 0 to the image height and restarts every 800 ms. With a 600 px
                // image it sweeps from 0 to 600 px, then jumps back to 0.
                val animator = ObjectAnimator.ofFloat(
                    binding.ivScan,
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 173),
                    0f,
                    view.height.toFloat()
                )?.apply {
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                }
                animator?.start()
            }else{
                // Waits for the first layout pass so that a real height can be read.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself at once, so later layout changes do not
                        // start more animators.
                        v.removeOnLayoutChangeListener(this)
                        log.d(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 71) + binding +
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 243)
                        )
                        // 视图布局完成，安全使用 height
                        val animator = ObjectAnimator.ofFloat(
                            binding.ivScan,
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 232),
                            0f,
                            view.height.toFloat()
                        )?.apply {
                            duration = 800
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.RESTART
                        }
                        animator?.start()
                    }
                })
            }

        }

        // 2. 进度条在 3 秒内从 0 走到 99
        ValueProgressAnim(viewLifecycleOwner) { data ->
            data.observe(
                viewLifecycleOwner,
                ProgressObserver(DialogHolder(this@LoadingResultDialog))
            )
        }.start(
            binding.progressBar,
            3000,
            0f,
            99f
        )

        // 3. 点击返回（interrupt the loading process）
        binding.ivBack.setOnClickListener {
            // Two events are reported and one log line is written before the cancel flag is set.
            EventReporter.report(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 173))
            TaskLogger.log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 209))
            EventReporter.report(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 48))
            // Set before the tips dialog opens, so a Success that arrives while it is shown does
            // not close this dialog.
            userCancelled = true
            // The tips dialog is shown on parentFragmentManager, and its results go to
            // DialogResultLambda built with this dialog.
            BackTipsDialog
                    .newInstance(getString(R.string.loading_back_tips_sub_title), "")
                    .showForResult(parentFragmentManager, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 114))
                    .subscribeBy(onNext = DialogResultLambda(this))
        }

    }

}
