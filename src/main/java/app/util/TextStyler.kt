/*
 * Wraps text in a spannable that gives its whole length one foreground color.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class TextStyler {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(text)
            // EXCLUSIVE_INCLUSIVE gives the color to text appended at the end, but not to text
            // inserted at the start.
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
