package app.notification.style

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Builds a scene card's text with its figures ([keys]) shown bold in [color]; stops at the first key not found. */
object NotificationBuilder {
    @JvmStatic
    fun build(text: CharSequence, keys: Array<out String?>, color: Int): CharSequence {
        val content = text.toString()
        val spannable = SpannableString(text)
        if (color == 0) return spannable
        for (key in keys) {
            if (key == null) continue
            val start = content.indexOf(key)
            if (start < 0) break
            spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, 33)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, 33)
        }
        return spannable
    }
}
