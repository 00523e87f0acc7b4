/*
 * Renders a footer row from an Int day count. The text joins the app name, a decoded string, the
 * count and a days suffix. It then colors the count's digits with a color parsed from another
 * decoded string.
 */
package app.home.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.context.AppGlobals
import app.ui.mvvm.BindingAdapter
import app.cleaner.main.R
import app.cleaner.main.databinding.ScenesItemHomeFooterBinding
import app.support.strings.codec.core.StringCodec

class HomeFooterDelegate : BindingAdapter<Int>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_home_footer, parent, false)
        return FooterViewHolder(view)
    }

    inner class FooterViewHolder(view: View) : BindingViewHolder(view) {
        override fun bind(item: Int) {
            val days = item
            val daysString = days.toString()

            // 构建完整的文本
            val fullText = "${AppGlobals.getResources2().getText(R.string.app_name)}" +
                    StringCodec.decode(byteArrayOf(), 221) + daysString + "天"

            val textView = (binding as ScenesItemHomeFooterBinding).tvDaysCount
            // 为文本中的天数部分设置前景色
            val highlights = arrayOf<String?>(daysString)
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // format it accepts. A parsed value of 0 skips highlighting and leaves the text plain.
            val highlightColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 16))
            val spannable = SpannableString(fullText)
            if (highlightColor != 0) {
                for (highlight in highlights) {
                    if (highlight != null) {
                        // indexOf takes the first match, so the span lands on the earliest
                        // occurrence of the digits anywhere in fullText, which can come before the
                        // count itself.
                        val start = fullText.indexOf(highlight)
                        // When the digits are not found the loop ends, and the text is set without
                        // any span.
                        if (start < 0) {
                            break
                        }
                        // The span covers start up to start plus length. For example, start 10
                        // with "30" colors indices 10 and 11.
                        spannable.setSpan(
                            ForegroundColorSpan(highlightColor),
                            start,
                            highlight.length + start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            textView.text = spannable
        }
    }
}
