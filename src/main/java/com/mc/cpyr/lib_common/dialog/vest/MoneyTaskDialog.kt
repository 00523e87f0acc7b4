/*
 * Shows a transparent-background dialog with a collected amount, the amount still missing to a
 * target, and a progress view driven by both. onActivityCreated reads the two floats from the
 * fragment arguments, builds styled text for both text views, wires the two buttons and passes the
 * values to the progress view. onStop later cancels any animator that view started.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.framework.core.component.AppComponentHolder
import app.base.lib.common.util.screen.GuideConfig
import app.debug.AppProxy
import app.debug.AppLogger as Logger
import com.ext.crypto.text.core.KeyDecoder
import com.ext.text.span.TextHelper
import app.ui.animation.zoomView
import app.dialog.click.MoneyTaskAdClickListener
import app.dialog.click.MoneyTaskCloseClick
import com.mc.cpyr.lib_common.databinding.MoneyTaskBinding
import com.mc.cpyr.lib_common.dialog.BaseDialog
import java.util.Locale
import strings.codec.TextDecoder
import app.common.util.DensityUtils

// Dialog showing the collected money and the amount still missing to the target
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialog<MoneyTaskBinding>() {

    /**
     * Collected amount, read from the arguments in onActivityCreated; it stays 0 when the
     * arguments are absent.
     */
    @JvmField
    var money = 0.0f
    /**
     * Target amount; the progress view gets it truncated to Int.
     */
    @JvmField
    var maxMoney = 0f


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    /**
     * Runs after the view exists, so binding is safe to use here; the arguments must already be
     * set on the fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            money = getFloat(TextDecoder.decode(byteArrayOf(), 198))
            maxMoney = getFloat(KeyDecoder.decode(byteArrayOf(), 165))
        }

        Logger.logWarning(KeyDecoder.decode(byteArrayOf(), 193))

        val moneyTxt=String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 109), money)

        val moneyView = binding.tvMoney
        // moneyFull is identical to moneyTxt, so indexOf returns 0 and the spans cover the whole
        // text.
        val moneyFull = moneyTxt + ""
        val moneyColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 159))
        val moneySpan = SpannableString(moneyFull)
        // A parsed color of 0 skips both the size span and the color span.
        if (moneyColor != 0) {
            val start = moneyFull.indexOf(moneyTxt)
            if (start >= 0) {
                val end = moneyTxt.length + start
                // The size is 63 dp because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                TextHelper.setColorSpan(moneyColor, moneySpan, start, moneyTxt.length + start, 33)
            }
        }
        moneyView.text = moneySpan

        // The remaining amount is clamped at zero, e.g. money 3.5 and max 10 give 6.5, while money
        // 12 and max 10 give 0.
        val moneyHintTxt=String.format(Locale.getDefault(), KeyDecoder.decode(byteArrayOf(), 215), if (maxMoney >= money) maxMoney - money else 0f)
        // toInt truncates, so a max of 10.9 is shown as "10".
        val maxTxt = maxMoney.toInt().toString()
        val hintBuilder = StringBuilder()
        TextHelper.appendEncoded(byteArrayOf(), 63, hintBuilder, moneyHintTxt)
        val hintFull = hintBuilder.append(KeyDecoder.decode(byteArrayOf(), 35)).append(maxTxt).append('\u5143').toString()
        val hintView = binding.tvMoneyHint
        val hintKeys = arrayOf<String?>(moneyHintTxt, maxTxt)
        val hintColor = Color.parseColor(KeyDecoder.decode(byteArrayOf(), 46))
        val hintSpan = SpannableString(hintFull)
        if (hintColor != 0) {
            for (key in hintKeys) {
                if (key != null) {
                    // indexOf colors only the first occurrence of each key; a key that is not
                    // found stops the loop, so later keys stay uncolored.
                    val start = hintFull.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setColorSpan(hintColor, hintSpan, start, key.length + start, 33)
                }
            }
        }
        hintView.text = hintSpan

        binding.apply {
            var actionText = TextDecoder.decode(byteArrayOf(), 189)
            // Outside debug mode the label gets extra encoded text concatenated.
            if (!AppProxy.isDebugMode()) {
                actionText = TextHelper.concatEncoded(byteArrayOf(), 187, StringBuilder(), actionText)
            }
            btnAction.text = actionText
            btnAction.setOnClickListener(MoneyTaskCloseClick(this@MoneyTaskDialog))
            btnAd.setOnClickListener(MoneyTaskAdClickListener(this@MoneyTaskDialog))
            zoomView(btnAction,viewLifecycleOwner)

            cashProgress.mMoney=money
            cashProgress.mMax=maxMoney.toInt()

        }

    }

    /**
     * Cancelling and clearing the animator stops it from running while the dialog is not visible.
     */
    override fun onStop() {
        super.onStop()
        val cashProgress = binding.cashProgress
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun backgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun dialogWidth(): Int {
        // The width is the shared dialog width minus 74 dp converted to pixels.
        return GuideConfig.dialogWidth() - DensityUtils.dpToPx(74f)
    }

    override fun initData() {}

    companion object{
        const val DEFAULT_TYPE = 0

        /**
         * These decode calls run once, when the companion object is initialized, and their results
         * are not stored.
         */
        init {
            KeyDecoder.decode(byteArrayOf(), 21)
            KeyDecoder.decode(byteArrayOf(), 121)
            KeyDecoder.decode(byteArrayOf(), 218)
        }
    }

}
