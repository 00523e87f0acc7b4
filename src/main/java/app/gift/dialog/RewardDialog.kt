/*
 * Shows a reward dialog for an amount passed in through the arguments, adds that amount times the
 * current step index to the shared AwardCounter, and starts a four-second countdown before the
 * close view appears. The main button plays an ad and reacts to the AdStatus ordinals it reports
 * back. A second ad is loaded into the frame when the view is set up. The interval subscription
 * lives in a CompositeDisposable created on setup and disposed with the view.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import es.dmoral.toasty.Toasty

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import app.animation.LottieOverlay
import app.animation.SourceModelHolder
import app.ad.loader2.AdLoader
import app.framework.core.component.AppComponentHolder
import app.base.util.LifecycleActionRunner
import app.base.lib.common.util.screen.GuideConfig as ScreenUtils
import app.codec.core.StringCodec
import app.codec.text.DecodedAppender
import app.base.ktx.lifecycle.common.ext.lazyValue
import sdk.base.EventReporter
import app.debug.AppProxy as GuidanceManager
import app.game.award.counter.AwardCounter
import app.R
import app.libcommon.databinding.LibcommonFragmentDialSucDialogBinding
import app.ui.animation.zoomView
import app.storage4.StatTracker as InterstitialRecorder
import app.ui.animation.SizeUtils

import java.util.concurrent.TimeUnit

/**
 * The binding is inflated in createBinding; all view setup happens in onActivityCreated, and
 * onStart sizes the window.
 */
class RewardDialog : BindingDialogFragment<LibcommonFragmentDialSucDialogBinding>() {

    private var disposable: CompositeDisposable? = null
    private var multiplier = 1
    private val adPresenter = LifecycleActionRunner(this)

    private val viewModel by lazyValue { LottieOverlay() }

    /**
     * Read from the arguments in onActivityCreated and stays 0 when the argument is absent.
     */
    internal var gold: Float = 0.0f

    companion object {
        /**
         * Stores the amount in a Bundle under a decoded key, so the value is restored with the
         * fragment's arguments.
         */
        fun newInstance(num: Float): RewardDialog {
            val args = Bundle().apply {
                putFloat(StringCodec.decode(byteArrayOf(), 20), num)
            }
            return RewardDialog().apply { arguments = args }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LibcommonFragmentDialSucDialogBinding {
        return LibcommonFragmentDialSucDialogBinding.inflate(inflater, group, false)
    }

    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags goldNum with this fragment under the view-tree lifecycle owner id, so a
        // lifecycle-owner lookup that starts from that view finds the fragment.
        binding.goldNum.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        gold = (arguments?.getFloat(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 239), 0f)) ?: 0.0f
        // Created only when absent, because onDestroyView nulls it and a recreated view needs a
        // fresh container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        disposable?.let {
            // Emits ticks 0 to 3, one second apart, then completes; ticks are delivered on the
            // main thread, where binding may be touched.
            val interval = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            it.add(
                interval.subscribeBy(
                    onNext = { tick ->
                        // reveal the close view once the countdown is over
                        if (tick >= 4L - 1) {
                            // Tick 3 arrives about three seconds after the first tick. This call
                            // undoes the GONE set further down, which runs first because ticks are
                            // posted to the main thread.
                            binding.total.visibility = View.VISIBLE
                        }
                    }
                )
            )
        }

        // branches on the source model's ordinal
        when (SourceModelHolder.model.ordinal) {
            1 -> EventReporter.report(StringCodec.decode(byteArrayOf(), 70))
            2 -> EventReporter.report(StringCodec.decode(byteArrayOf(), 208))
            else -> {}
        }

        binding.total.visibility = View.GONE
        // Tapping close records result code -2 and dismisses, allowing the state loss that a
        // dismiss after state saving would otherwise reject.
        binding.total.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // The step index doubles as the multiplier. For example, a gold of 2.5 with a step index
        // of 3 shows 3 and adds 7.5 to the counter, while the gold text still shows 2.5.
        multiplier = AwardCounter.getInstance().getStepIndex()
        binding.multiplier.text = "$multiplier"

        AwardCounter.getInstance().addValue(gold * multiplier)

        binding.gold.text = StringCodec.decode(byteArrayOf(), 245) + SizeUtils.formatFloat(gold, 2) + ""
        binding.goldNum.setGoldNum(gold.toFloat())
        binding.button.let {
            it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removes itself on the first layout, so the overlay is shown only once and
                    // only after the button has a real width.
                    v.removeOnLayoutChangeListener(this)
                    // Anchors the overlay on the button, offset 40dp left of its centre and 10dp
                    // down. For example, a 600px-wide button at 2x density gives an x of 300 - 80
                    // = 220px.
                    LottieOverlay.showOverlay(
                        viewModel,
                        binding.container,
                        binding.button,
                        binding.button.width / 2 - SizeUtils.dpToPx(40),
                        SizeUtils.dpToPx(10)
                    )
                }
            })
        }
        val awardText = getString(R.string.libcommon_dialog_award_tx)
        // In debug mode the button shows the plain string; otherwise the string is appended to a
        // decoded prefix.
        binding.button.text = if (GuidanceManager.isDebugMode()) awardText else DecodedAppender.append(byteArrayOf(), 187, StringBuilder(), awardText)
        zoomView(binding.button, viewLifecycleOwner)
        binding.button.setOnClickListener {
            // Disabled on the first tap so a second tap cannot start another ad.
            binding.button.isEnabled = false
            when (SourceModelHolder.model.ordinal) {
                1 -> EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 24))
                2 -> EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 116))
                else -> {}
            }
            AdLoader.showAd(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 43), childFragmentManager) { status: AdStatus ->
                // branches on the AdStatus ordinal
                when (status.ordinal) {
                    3 -> {
                        SourceModelHolder.dispatchSource()
                        if (SourceModelHolder.model.ordinal == 1) {
                            EventReporter.report(StringCodec.decode(byteArrayOf(), 11))
                        }
                    }

                    5 -> {
                        // Both ordinal 5 and ordinal 6 hand their work to the runner created with
                        // this fragment rather than running it directly.
                        adPresenter.run(GoldNumUpdater(this))
                    }

                    6 -> {
                        adPresenter.run(DismissRunnable(this))
                    }

                    7 -> {
                        val msg = getString(R.string.get_award_err)
                        val application = AppComponentHolder.baseAppComponent.application()
                        // Built with the application context instead of the fragment's, so the
                        // toast does not depend on the dialog still being attached.
                        Toasty.custom(
                            application,
                            msg,
                            AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                            Toast.LENGTH_SHORT,
                            true,
                            true
                        ).show()
                    }

                    else -> {}
                }
            }
        }
        AdLoader.loadAd(
            StringCodec.decode(byteArrayOf(), 212),
            binding.frame,
            this
        ) { adStatus: AdStatus ->
            if (adStatus == AdStatus.SHOW_SUCCESS) {
                when (SourceModelHolder.model.ordinal) {
                    1 -> {
                        InterstitialRecorder.reportExpose()
                    }

                    2 -> {
                        EventReporter.report(StringCodec.decode(byteArrayOf(), 167))
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick touches binding after the view is gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; the size and the top gravity
        // are applied again on every start.
        dialog?.window?.setLayout(
            ScreenUtils.dialogWidth(),
            ScreenUtils.dialogHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
