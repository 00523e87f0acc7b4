/*
 * Shows a reward dialog pinned to the top of the screen, with the gold amount, an ad slot and a
 * four-tick countdown. newInstance puts the amount into arguments. onActivityCreated reads it
 * back, formats it, wires the click and layout listeners, starts the ad load and subscribes the
 * countdown on the main thread. A CompositeDisposable holds the countdown, and onDestroyView
 * disposes and clears it, so each new view starts a fresh one.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.debug.AppLogger
import app.ad.loader2.AdLoader
import app.animation.LottieOverlay
import app.gift.databinding.CountdownBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Top-anchored dialog showing a gold reward amount and a short countdown.
 */
class GiftBigDialog : BindingDialogFragment<CountdownBinding>() {
    /**
     * Stays 0 until onActivityCreated reads arguments; missing arguments also give 0.
     */
    var goldAmount = 0f

    internal val lottieOverlay by lazy { LottieOverlay() }

    /**
     * Null before view setup and again after onDestroyView.
     */
    private var countdownDisposable: CompositeDisposable? = null

    companion object {
        init {
            // Evaluated once when the class is loaded; the results are not used.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 190)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 184)
        }

        /**
         * Keeps the amount in arguments, which survive fragment re-creation, rather than in a
         * field.
         */
        fun newInstance(goldAmount: Float): GiftBigDialog {
            val args = Bundle().apply {
                putFloat(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 126), goldAmount)
            }
            return GiftBigDialog().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountdownBinding {
        return CountdownBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87))
        // Tags this fragment as the gold view's lifecycle owner, so owner lookups from that view
        // resolve here.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldAmount = arguments?.getFloat(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 179), 0f) ?: 0f
        // Float text means an amount of 5 shows as +5.0元.
        val s = SpannableString("+${goldAmount}元")
        val startIndex = s.indexOf(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 185))
        // The true flag makes the 20 a dp size, and the span runs from the found index to the end.
        s.setSpan(AbsoluteSizeSpan(20, true), startIndex, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.amountText.text = s
        binding.closeButton.setOnClickListener(DismissClickListener(this@GiftBigDialog))
        binding.dismissView.setOnClickListener(DismissClickListener2(this@GiftBigDialog))
        binding.dismissView.addOnLayoutChangeListener(PopupPositioner(this@GiftBigDialog))
        AdLoader.loadAd(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 160), binding.adContainer, this@GiftBigDialog, onStatus = AdStatusHandler(this@GiftBigDialog))
        binding.goldView.setGoldNum(goldAmount)
        // A disposed CompositeDisposable disposes anything added later, so a new one is made after
        // onDestroyView nulls it.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval(0, 1s) emits 0 at once, then one value each second; take(4) ends after tick 3,
        // about three seconds in.
        val totalSeconds = 4L
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds)
                .subscribeOn(
                    Schedulers.trampoline()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeBy(
                    onNext = CountdownTickAction2(
                    this@GiftBigDialog, totalSeconds
                )
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any remaining ticks once the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun initView() {}

    override fun onStart() {
        super.onStart()
        // Runs on each start, once the dialog window exists.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
