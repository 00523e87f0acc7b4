package app.dialog.click

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.databinding.RedPacketBinding
import app.animation.effects.GoldUpdateEvent
import app.util.codec.StringDecoder
import app.util.text.TextAppender

class RedPacketTextObserver<T>(
    val redPacketLambda: RedPacketDataLambda,
) : Observer<T> {
    override fun onChanged(value: T) {
        val value = value as GoldUpdateEvent
        // Events for which isNamed() is false leave the current text untouched.
        if (value.isNamed()) {
            val redPacketDialog = redPacketLambda.redPacketDialog
            val binding = redPacketDialog.binding
            binding.tvMoney.apply {
                val str = TextAppender.append(StringBuilder(), value.name, '\u5143')
                val amount = value.name
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 110))
                val spannable = SpannableString(str)
                // Spans are added only when the amount is non-null and the parsed color is not 0;
                // otherwise the plain text is shown.
                if (amount != null && color != 0) {
                    val start = str.indexOf(amount)
                    // indexOf finds the first occurrence; for amount "12.5" and text "12.5" plus
                    // the suffix, start is 0 and end is 4.
                    if (start >= 0) {
                        val end = amount.length + start
                        // The size is 53 dp because the second argument is true; flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                        TextAppender.setColorSpan(color, spannable, start, amount.length + start, 33)
                    }
                }
                text = spannable
            }
        }
    }
}
