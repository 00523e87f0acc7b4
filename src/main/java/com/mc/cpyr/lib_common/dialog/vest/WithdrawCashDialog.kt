/*
 * Shows a withdrawal dialog, reachable through an ARouter route, built from two float arguments.
 * In onActivityCreated it reads money and maxAmount and writes the whole-number maximum into a
 * decoded template, where it enlarges and colours that number. It also fills a tip line with the
 * application label, picks the button text by comparing the two values and passes both to the
 * progress view. The copy and close buttons delegate clicks to listener classes that receive this
 * dialog. The dialog uses a transparent background and a height derived from GuideConfig.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.ui.animation.zoomView
import com.mc.cpyr.lib_common.databinding.WithdrawCashBinding
import app.gift.dialog.BindingDialogFragment
import app.dialog.click.WithdrawCashCloseClick
import app.dialog.click.WithdrawCashCopyClick
import app.framework.core.component.AppComponentHolder
import app.base.lib.common.util.screen.GuideConfig
import app.debug.AppLogger
import app.text.codec.core.impl.StringDecoder
import app.text.helper.span.TextHelper

import lib.cipher.TextCipher

import app.common.util.DensityUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BindingDialogFragment<ViewDataBinding>() {
    /**
     * Both stay 0 when no arguments bundle is set, and Bundle.getFloat also returns 0f for a
     * missing key.
     */
    var money = 0f
    var maxAmount = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WithdrawCashBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 206))

        arguments?.let {
            money = it.getFloat(TextCipher.decrypt(byteArrayOf(), 244))
            maxAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 40))
        }

        // toInt truncates toward zero, so 12.9f gives "12", and this one string is both put into
        // the text and searched for to place the spans.
        val maxAmountString = maxAmount.toInt().toString()

        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 69, builder, maxAmountString)
        val sourceText = TextHelper.decodeToString(byteArrayOf(), 99, builder)

        val copyTextViewField: TextView = (binding as WithdrawCashBinding).tvWithdrawAmount
        val highlightedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 56))
        val spannableString = SpannableString(sourceText)

        // Enlarge and colour the amount inside the text
        if (maxAmountString != null && highlightedColor != 0) {
            // indexOf returns the first match, so the same digits appearing earlier in the
            // template take the styling; a result of -1 leaves the text unstyled.
            val startPos = sourceText.indexOf(maxAmountString)
            if (startPos >= 0) {
                // With startPos 5 and "12", endPos is 7, covering exactly the two digits; the
                // exclusive flags stop the spans from growing over text inserted at either edge.
                val endPos = maxAmountString.length + startPos
                // The true flag makes 63 a size in density-independent pixels rather than raw
                // pixels.
                spannableString.setSpan(
                    AbsoluteSizeSpan(
                        63,
                        true
                    ), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(highlightedColor, spannableString, startPos, maxAmountString.length + startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        copyTextViewField.text = spannableString

        val messageBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 228))
        // Application label, or an empty string when it can't be resolved
        val appName: String = try {
            val packageManager: PackageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(
                AppComponentHolder.baseAppComponent.context().packageName,
                0
            )
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val message = TextHelper.decodeToString(byteArrayOf(), 178, messageBuilder.append(appName))
        val withdrawTipTextViewField: TextView = (binding as WithdrawCashBinding).tvWithdrawTip
        withdrawTipTextViewField.text = message

        // Equality counts as reached, so money 10 with maxAmount 10 takes the first text.
        if (money >= maxAmount) {
            (binding as WithdrawCashBinding).tvWithdrawCopy.text = TextCipher.decrypt(byteArrayOf(), 108)
        } else {
            (binding as WithdrawCashBinding).tvWithdrawCopy.text = StringDecoder.decode(byteArrayOf(), 92)
        }
        zoomView((binding as WithdrawCashBinding).tvWithdrawCopy, this)
        (binding as WithdrawCashBinding).tvWithdrawCopy.setOnClickListener(WithdrawCashCopyClick(this))
        (binding as WithdrawCashBinding).ivClose.setOnClickListener(WithdrawCashCloseClick(this))

        (binding as WithdrawCashBinding).pb.mMoney = money
        (binding as WithdrawCashBinding).pb.mMax = maxAmount.toInt()

    }

    override fun getDialogBackground(): Drawable {
        // A transparent drawable means only the layout's own drawing is visible behind the
        // content.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        // The 74 dp offset is converted to pixels before the subtraction, so it scales with screen
        // density.
        return GuideConfig.dialogHeight() - DensityUtils.dpToPx(74f)
    }

    override fun onDialogShown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the class is first initialised, and discards all three results.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 55)
            TextCipher.decrypt(byteArrayOf(), 110)
            StringDecoder.decode(byteArrayOf(), 226)
        }
    }
}
