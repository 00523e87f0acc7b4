/*
 * Enlarges keywords in a string with absolute size spans, using the keywordColor argument as the
 * size in dip, and keeps an optional bold step in a separate helper.
 */
package app.common.util

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.support.text.span.SpanUtils

object HighlightUtils {
    fun highlight(str: String, keyworlds: Array<out String?>, keywordColor: Int) : SpannableString {
        val keywords = keyworlds
        val span = SpannableString(str)
        val color = keywordColor
        val bold = false
        // A value of zero or below returns the text with no spans.
        if (color > 0) {
            val keywordArray = keywords
            val count = keywords.size
            run {
                var index = 0
                while (index < count) {
                    val keyword = keywordArray[index]
                    if (keyword != null) {
                        // Only the first occurrence is marked: in "abcabc" the keyword "bc" covers
                        // indices 1 to 3.
                        val start = str.indexOf(keyword)
                        // Stops at the first keyword that does not occur in the text
                        if (start < 0) {
                            // Spans set for earlier keywords stay on the returned text.
                            return span
                        }

                        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                        // covered.
                        span.setSpan(
                            AbsoluteSizeSpan(color, true),
                            start,
                            start + keyword.length,
                            33
                        )
                        applySpan(span, bold, start, start + keyword.length)
                    }
                    index += 1
                }
            }

        }
        return span
    }

    /**
     * Adds a bold style span over the range only when bold is true, which highlight never passes.
     */
    fun applySpan(span: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            SpanUtils.setStyleSpan(1, span, start, end, 33)
        }
    }
}
