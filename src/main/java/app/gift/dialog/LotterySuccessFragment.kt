/*
 * Dialog fragment that shows a "+amount元" label for a gold amount. newInstance puts the amount
 * into a Bundle as a Float argument. onActivityCreated reads a Float argument into amount, styles
 * the label, passes the amount to the bottom ad view, wires both close controls and starts a
 * four-tick timer. Each tick calls modalGroup.changeSize(false) before the header's next draw.
 * onDestroyView disposes that timer, so ticks stop with the view.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import app.gift.databinding.LotteryRedPacketSucBinding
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
 * desc: 抽奖红包领取成功的弹窗
 *</pre>
 */
class LotterySuccessFragment : BaseBindingDialogFragment<LotteryRedPacketSucBinding>() {

    private var amount = 0f
    /**
     * Created lazily and nulled after disposal, because a disposed CompositeDisposable immediately
     * disposes anything added later; a new one must exist for the next onActivityCreated.
     */
    private var timerDisposable: CompositeDisposable? = null

    companion object FACTORY {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 96)
        }

        /**
         * Fragment arguments are restored by the framework on re-creation, so the amount survives
         * it.
         */
        fun newInstance(gold: Float): LotterySuccessFragment {
            val bundle = Bundle()
            bundle.putFloat(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 177), gold)
            return LotterySuccessFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onReset() {

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LotteryRedPacketSucBinding {
        return LotteryRedPacketSucBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 把当前 Fragment 作为广告视图的 LifecycleOwner
        binding.bottomAdView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        StatTracker.reportResume()

        // Falls back to 0f when there is no Bundle or no such key, so the label then reads
        // "+0.0元".
        amount = arguments?.getFloat(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 199), 0f
        ) ?: 0f
        val builder = SpannableString("+${amount}元")
        // The span runs from the first match through the end of the text. For example, amount 1.5
        // gives "+1.5元" of length 5, and every character from the match onward is drawn at 20dp.
        val index = builder.indexOf(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 224))
        builder.setSpan(AbsoluteSizeSpan(20, true), index, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAmount.text = builder

        binding.ivClose.setOnClickListener(CloseClickListener(this))
        binding.tvClose.setOnClickListener(CloseButtonListener(this))

        binding.bottomAdView.setGoldNum(amount)


        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        // interval(0, 1s).take(4) emits 0, 1, 2 and 3 at about 0, 1, 2 and 3 seconds, then
        // completes. observeOn delivers each tick on the main thread, where view work must run.
        timerDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { time ->
                        // 刷新一次
                        OneShotPreDrawListener.add(binding.cltHeader) {
                            // OneShotPreDrawListener removes itself after its first run, so each
                            // tick causes at most one call before cltHeader's next draw.
                            modalGroup.changeSize(false)
                        }
                    }
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }

}
