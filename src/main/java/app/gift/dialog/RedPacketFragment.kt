/*
 * Dialog fragment that shows a countdown label. newInstance puts the countdown into a Bundle as an
 * Int argument. onActivityCreated reads an Int argument into countdownStart, starts a four-tick
 * timer whose ticks hook modalGroup.changeSize(false) into pre-draw, attaches listeners to both
 * close controls and renders the label with one enlarged character. onDestroyView disposes the
 * timer.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.debug.AppProxy
import app.gift.databinding.AdBinding
import app.gift.dialog.BindingDialogFragment as BaseBindingDialogFragment
import app.storage4.StatTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * <pre>
 * desc: 抽奖红包弹窗
 *</pre>
 */
class RedPacketFragment : BaseBindingDialogFragment<AdBinding>() {

    /**
     * Nulled after disposal, since a disposed CompositeDisposable would instantly dispose a timer
     * added on a later onActivityCreated.
     */
    private var timerDisposable: CompositeDisposable? = null
    /**
     * Always overwritten in onActivityCreated before it is used in the label.
     */
    private var countdownStart = 5

    companion object FACTORY {
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 208)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 166)
        }

        fun newInstance(countdown: Int): RedPacketFragment {
            val bundle = Bundle()
            bundle.putInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 111), countdown)
            return RedPacketFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onReset() {

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AdBinding {
        return AdBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatTracker.reportResume()
        // A missing Bundle and a missing key both yield 5, matching the field's initial value.
        countdownStart = arguments?.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 98), 5) ?: 5

        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        // Ticks arrive at about 0, 1, 2 and 3 seconds on the main thread. Each tick registers one
        // more pre-draw listener on the root's ViewTreeObserver.
        timerDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { time ->
                        // 刷新一次
                        binding.root.viewTreeObserver.addOnPreDrawListener {
                            // These listeners are not removed after running, so every later
                            // pre-draw pass calls changeSize(false) once per registered listener.
                            // Returning true lets the draw proceed.
                            modalGroup.changeSize(false)
                            return@addOnPreDrawListener true
                        }
                    }
                )
        )
        binding.ivClose.setOnClickListener(AdClickListener(this))
        binding.tvClose.setOnClickListener(DismissButtonListener(this))
        var text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 180) + countdownStart
        // When startup is not ready, the helper's returned string replaces the label built above.
        if (!AppProxy.isStartupReady()) {
            text = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o00OO000(byteArrayOf(), 187, StringBuilder(), text)
        }
        val builder = SpannableString(text)
        // The span covers exactly one character, the one right after the first match. A match at
        // index 3 enlarges only index 4 to 54dp. With no match, index is -1 and the first
        // character is enlarged.
        val index = builder.indexOf(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91))
        builder.setSpan(
            AbsoluteSizeSpan(54, true),
            index + 1,
            index + 2,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAmount.text = builder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }

}
