/*
 * Shows an award dialog, reachable through its route path, that displays an amount, an optional
 * multiplier and the user's balance, and offers one button that plays a rewarded ad to collect the
 * award. The fields amount, multiplier and awardMode are shared state: onActivityCreated fills
 * them from the arguments and from AwardCounter, then the update methods redraw the texts from
 * them. A finished ad switches awardMode from 1 to 2, refreshes the texts and adds the reward to
 * AwardCounter. Closing, or tapping the icon once in mode 2, sets result -3 and dismisses, and
 * each of these steps logs an event chosen by the entry source.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.framework.core.component.AppComponentHolder
import app.lib.common.core.R
import app.ad.loader2.AdLoader
import app.game.award.counter.AwardCounter
import app.lib.common.core.databinding.AwardDialogBinding
import app.gift.dialog.BindingDialogFragment
import app.animation.LottieOverlay
import app.animation.SourceModelHolder
import app.debug.AppLogger
import app.debug.AppProxy as AppSwitch
import app.support.codec.strings.core.StringDecoder
import app.support.text.span.SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import es.dmoral.toasty.Toasty
import oO00ooOO.oo00o0o0.o0000
import ui.util.DisplayUtils

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BindingDialogFragment<AwardDialogBinding>() {
    /**
     * Base award read from the arguments, kept at 0 when none are given; it is shown alone or
     * multiplied by multiplier, depending on awardMode.
     */
    var amount = 0f
    /**
     * Stays 1 until onActivityCreated replaces it with the AwardCounter step index, which happens
     * before any text is drawn.
     */
    var multiplier = 1
    /**
     * Mode 1 shows the multiplier and makes the icon play an ad; mode 2, set from the arguments or
     * after a finished ad, hides the multiplier and makes the icon close the dialog.
     */
    var awardMode = 1
    /**
     * Created on first use, when the first layout pass hands it to LottieOverlay.showOverlay.
     */
    val viewModel by lazy { LottieOverlay() }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 203)
            o0000.ooOoO0oo(byteArrayOf(), 101)
            o0000.ooOoO0oo(byteArrayOf(), 142)
        }
    }

    /**
     * Inflated without attaching to the container, so the dialog machinery attaches the root view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing to do here, because the click handlers set the result before they dismiss.
     */
    override fun onDismissed() {

    }

    /**
     * With true the button gets a fixed label and loses its compound drawables; with false it gets
     * a label that is extended through SpanUtils unless debug mode is on.
     */
    fun updateButtonState(showLottie: Boolean) {
        if (showLottie) {
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 115)
            binding.actionButton.setCompoundDrawables(null, null, null, null)
        } else {
            var label = o0000.ooOoO0oo(byteArrayOf(), 165)
            // Unless the switch is on, the label is rebuilt with extra decoded text
            if (!AppSwitch.isDebugMode()) {
                label = SpanUtils.buildDecoded(byteArrayOf(), 187, StringBuilder(), label)
            }
            binding.actionButton.text = label
        }
    }

    /**
     * With amount 0.5 and multiplier 3, mode 1 shows 1.5 and mode 2 shows 0.5; passing forceZero
     * as true always shows amount times multiplier, here 1.5, which is how the refresh after an ad
     * keeps the multiplied value in mode 2.
     */
    fun updateAmountText(forceZero: Boolean) {
        val counter = AwardCounter.getInstance()
        val displayValue = if (awardMode == 1) amount * multiplier else amount
        val baseText = counter.formatValue(displayValue)
        val displayText = if (forceZero) AwardCounter.getInstance().formatValue(amount * multiplier) else baseText

        binding.multiplierText.visibility = if (awardMode == 1) View.VISIBLE else View.GONE
        // Shows the base amount, not the product, behind its label; the line above hides it
        // outside mode 1.
        binding.multiplierText.text = o0000.ooOoO0oo(byteArrayOf(), 207) + amount + ""

        val prefix = if (awardMode == 1) o0000.ooOoO0oo(byteArrayOf(), 94) else o0000.ooOoO0oo(byteArrayOf(), 241)
        val fullText = "$prefix${displayText}元"

        // Color.parseColor throws IllegalArgumentException for an unparsable string, and a result
        // of 0 (transparent black) skips the styling below.
        val highlightColor = Color.parseColor(o0000.ooOoO0oo(byteArrayOf(), 14))
        val spannable = SpannableString(fullText)
        if (highlightColor != 0) {
            // Enlarge and colour the amount inside the full text
            val startIndex = fullText.indexOf(displayText)
            // indexOf finds the first match, so with prefix "x" and displayText "1.5" the text is
            // "x1.5元" and the spans cover indices 1 to 4.
            if (startIndex >= 0) {
                // The second argument true makes 39 a dip size, so the amount scales with screen
                // density.
                spannable.setSpan(AbsoluteSizeSpan(39, true), startIndex, startIndex + displayText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setColorSpan(highlightColor, spannable, startIndex, startIndex + displayText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.amountText.text = spannable
    }

    /**
     * The order matters: arguments come first, then multiplier, then the listeners, and only after
     * these the texts are drawn, so every update reads final field values.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        // A missing key keeps amount at its current value and awardMode at 1.
        if (args != null) { amount = args.getFloat(o0000.ooOoO0oo(byteArrayOf(), 70), amount); awardMode = args.getInt(StringDecoder.decode(byteArrayOf(), 213), 1) }

        if (awardMode == 1) {
            AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 249))
        } else {
            // The reported event depends on the entry source, matched by its ordinal
            SourceModelHolder.observeSource { source ->
                when (source.ordinal) {
                    3 -> AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 184))
                    4 -> AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 67))
                    5 -> AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 102))
                    9 -> {
                        // Each byte is decoded by XOR with its predecessor
                        val bytes = byteArrayOf()
                        // The loop runs from the last index down to 1, so each byte is combined
                        // with a predecessor that has not been changed yet; byte 0 has no
                        // predecessor and uses a fixed value instead.
                        var index = 24
                        while (index >= 1) {
                            val current = bytes[index]
                            val previous = index - 1
                            bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        bytes[0] = (48 xor bytes[0].toInt()).toByte()
                        AppLogger.logWarning(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
        }

        // This must run before updateAmountText below, which multiplies by this value.
        multiplier = AwardCounter.getInstance().getStepIndex()
        val contentLayout = binding.contentLayout
        contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first, so the overlay is shown only once, on the
                // first layout pass.
                v.removeOnLayoutChangeListener(this)
                val iconView = binding.iconView
                // For an icon 200 px wide at density 2, 40 dp is 80 px, so endX is 100 minus 80,
                // which is 20 px.
                val endX = iconView.width / 2 - DisplayUtils.dp2px(requireActivity(), 40)
                val endY = DisplayUtils.dp2px(requireActivity(), 10)
                LottieOverlay.showOverlay(viewModel, contentLayout, iconView, endX, endY)
            }
        })

        // The close view logs an event chosen by mode and source, then reports result -3 and
        // dismisses, even while the state is being saved.
        binding.closeView.setOnClickListener {
            SourceModelHolder.observeSource { source ->
                if (awardMode == 1) {
                    AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 185))
                } else {
                    when (source.ordinal) {
                        3 -> AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 133))
                        4 -> AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 89))
                        5 -> AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 47))
                        9 -> {
                            // Each byte is decoded by XOR with its predecessor
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                val current = bytes[index]
                                val previous = index - 1
                                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                                index = previous
                            }
                            bytes[0] = (52 xor bytes[0].toInt()).toByte()
                            AppLogger.logWarning(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
            }
            setResult(-3)
            dismissAllowingStateLoss()
        }

        // True only when the arguments opened the dialog in mode 2, for example to show an award
        // that is already collected.
        val showLottie = awardMode == 2
        AwardCounter.getInstance().formatValue(2 * amount)
        updateButtonState(showLottie)
        updateAmountText(false)

        val counter = AwardCounter.getInstance()
        // ensureConfig is called before getCurrentValue here and again in the ad callback.
        counter.ensureConfig()
        updateBalanceText(counter.formatValue(counter.getCurrentValue()))

        // In mode 2 the icon behaves like the close view; otherwise it logs and starts the
        // rewarded ad.
        binding.iconView.setOnClickListener {
            if (awardMode == 2) {
                SourceModelHolder.observeSource { source ->
                    when (source.ordinal) {
                        3 -> AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 45))
                        4 -> AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 109))
                        5 -> AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 208))
                        9 -> {
                            // Each byte is decoded by XOR with its predecessor
                            val bytes = byteArrayOf()
                            var index = 35
                            while (index >= 1) {
                                val current = bytes[index]
                                val previous = index - 1
                                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                                index = previous
                            }
                            bytes[0] = (182 xor bytes[0].toInt()).toByte()
                            AppLogger.logWarning(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
                setResult(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 188))
            AdLoader.showAd(StringDecoder.decode(byteArrayOf(), 206), childFragmentManager) { callback ->
                // Ad status is matched by its ordinal
                when (callback.ordinal) {
                    5 -> {
                        // Switching the mode first means a later icon tap closes the dialog
                        // instead of playing the ad again.
                        awardMode = 2
                        updateButtonState(true)
                        val reward = amount * multiplier
                        updateAmountText(true)
                        val refreshedCounter = AwardCounter.getInstance()
                        refreshedCounter.ensureConfig()
                        // The balance is drawn before addValue runs, so it does not yet include
                        // this reward (for example 1.5 with amount 0.5 and multiplier 3).
                        updateBalanceText(refreshedCounter.formatValue(refreshedCounter.getCurrentValue()))
                        AwardCounter.getInstance().addValue(reward)
                    }
                    7 -> {
                        val message = getString(R.string.get_award_err)
                        val app = AppComponentHolder.baseAppComponent.application()
                        // The toast uses the application context, so it can show even after the
                        // dialog has gone.
                        Toasty.custom(app, message, AppCompatResources.getDrawable(app, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(app, es.dmoral.toasty.R.color.infoColor), ContextCompat.getColor(app, es.dmoral.toasty.R.color.defaultTextColor), 0, true, true).show()
                    }
                    else -> {}
                }
            }
        }

        // The banner ad loads into adContainer with this fragment as owner, and its callback does
        // nothing.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 7), binding.adContainer, this) { }
    }

    override fun onDestroyView() {
        val closeView = binding.closeView
        // The close view's countdown timer is cancelled and cleared before the superclass call,
        // while binding is still read, so it cannot tick against a destroyed view.
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    /**
     * The balance line is a fixed label followed by the formatted value that the caller supplies.
     */
    fun updateBalanceText(text: String) {
        binding.balanceText.text = o0000.ooOoO0oo(byteArrayOf(), 183) + text + ""
    }
}
