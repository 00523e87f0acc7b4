/*
 * Dialog fragment that shows a tips layout with an ad slot, a close button and a second close
 * button that stays hidden for a short countdown. When the activity is created, it hides that
 * button and starts a one-second timer on the main thread that shows the button again. It also
 * logs an event and loads an ad into the container. Both buttons log, set result code -2 and
 * dismiss. onDestroyView disposes the timer, and onStart moves the window to the top.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gift.lib.common.R
import app.ad.loader2.AdLoader
import app.gift.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
import app.debug.AppLogger
import app.support.text.crypt.codec.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lib.strings.StringDecoder

class WrongTipsDialog : BindingDialogFragment<LibcommonFragmentPhraseWrongTipsDialogBinding>() {

    /**
     * Set back to null in onDestroyView so a recreated view gets a new container. A disposed
     * CompositeDisposable would dispose anything added to it later.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentPhraseWrongTipsDialogBinding {
        return DataBindingUtil.inflate<LibcommonFragmentPhraseWrongTipsDialogBinding>(
            inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false, null
        )
    }

    /**
     * Left empty because all view wiring happens in onActivityCreated.
     */
    override fun initView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.delayedCloseButton.visibility = View.GONE

        if (countdownDisposable == null) countdownDisposable = CompositeDisposable()
        // interval(0, 1s) emits 0 at once and then 1, 2 and 3 one second apart. take(4) ends the
        // stream after 3, so the button appears about three seconds after start.
        val countdownSeconds = 4L
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        // Reveal the hidden button on the last tick of the countdown
                        if (it == countdownSeconds - 1) {
                            binding.delayedCloseButton.visibility = View.VISIBLE
                        }
                    }
                )
        )
        AppLogger.broadcast(
            StringDecoder.decode(byteArrayOf(), 92),
            mapOf(StringDecoder.decode(byteArrayOf(), 97) to StringCodec.decode(byteArrayOf(), 18))
        )
        AdLoader.loadAd(
            StringDecoder.decode(byteArrayOf(), 107),
            binding.adContainer,
            this
        ) {
            // Logs a second event only when the callback's value has ordinal 3. The callback
            // ignores every other value.
            if (it.ordinal == 3) {
                AppLogger.broadcast(
                    StringDecoder.decode(byteArrayOf(), 79),
                    mapOf(StringCodec.decode(byteArrayOf(), 199) to StringCodec.decode(byteArrayOf(), 137))
                )
            }
        }

        binding.delayedCloseButton.setOnClickListener {
            AppLogger.broadcast(
                StringCodec.decode(byteArrayOf(), 250),
                mapOf(StringCodec.decode(byteArrayOf(), 34) to StringCodec.decode(byteArrayOf(), 219))
            )
            // Both buttons set the same -2 result, so the caller can't tell which one was pressed.
            // Dismissing with state loss lets the click work even after the state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener {
            AppLogger.broadcast(
                StringCodec.decode(byteArrayOf(), 128),
                mapOf(StringDecoder.decode(byteArrayOf(), 179) to StringCodec.decode(byteArrayOf(), 230))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so its onNext can't touch the binding after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog and its window exist by then.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Runs once when the class is first loaded, and the decoded result is not kept.
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
