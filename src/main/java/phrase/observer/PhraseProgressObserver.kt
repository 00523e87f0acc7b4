/*
 * Observes a Slot and redraws three fragment labels from it: progress from the second half, then
 * remaining hits and remaining retries from the first half. Each label text is built through a
 * TextSpans builder, and the number inside it is then colored and bolded through a
 * SpannableString. The observer also writes fragment.retryCount, the value the retry label is
 * based on.
 */
package phrase.observer

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.model.Slot
import app.util.codec.strings.impl.TextDecoder
import app.util.span.outline.TextSpans
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import shared.text.StringDecoder

class PhraseProgressObserver(val fragment: PhraseFragment) :
    Observer<Slot> {
    override fun onChanged(slot: Slot?) {
        /** 更新进度 */
        val duration = slot!!.second
        val timeStr = duration.seconds.toString()
        val questionView = fragment.initView().questionView
        val progressText = TextSpans.newBuilder(byteArrayOf(), 246, questionView)
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(timeStr).append('\u9898').toString()
        val progressKeys = arrayOf(timeStr)
        val progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 221))
        val progressSpan = SpannableString(progressText)
        // A color that parses to 0, such as fully transparent black, leaves the text unstyled; an
        // unparseable string makes parseColor throw instead.
        if (progressColor != 0) {
            for (key in progressKeys) {
                // The span covers the first place the digits appear anywhere in the text, prefix
                // included.
                val start = progressText.indexOf(key)
                if (start < 0) {
                    break
                }
                // flags 33 = SPAN_EXCLUSIVE_EXCLUSIVE, style 1 = bold
                TextSpans.setColorSpan(progressColor, progressSpan, start, key.length + start, 33)
                TextSpans.setStyleSpan(1, progressSpan, start, key.length + start, 33)
            }
        }
        questionView.text = progressSpan

        /** 剩余次数 */
        val metrics = slot.first
        // Clamped at zero: capacity 10 with hits 12 shows 0.
        val remainHits =
            if (metrics.capacity > metrics.hits) metrics.capacity - metrics.hits else 0

        val playCount = remainHits.toString()
        val timesView = fragment.initView().timesView
        val timesText = TextSpans.newBuilder(byteArrayOf(), 88, timesView)
            .append(StringDecoder.decode(byteArrayOf(), 59)).append(playCount).append('\u6b21').toString()
        val timesKeys = arrayOf(playCount)
        val timesColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 52))
        val timesSpan = SpannableString(timesText)
        if (timesColor != 0) {
            for (key in timesKeys) {
                val start = timesText.indexOf(key)
                if (start < 0) {
                    break
                }
                TextSpans.setColorSpan(timesColor, timesSpan, start, key.length + start, 33)
                TextSpans.setStyleSpan(1, timesSpan, start, key.length + start, 33)
            }
        }
        timesView.text = timesSpan

        /** 剩余重试次数 */
        fragment.retryCount = 5 - metrics.evictions
        if (fragment.retryCount <= 0) {
            // In that case the label gets a fixed text and no spans.
            fragment.initView().retryView.text = TextDecoder.decode(byteArrayOf(), 167)
        } else {
            val retryCountStr = fragment.retryCount.toString()
            val retryView = fragment.initView().retryView
            val builder = TextSpans.newBuilder(byteArrayOf(), 213, retryView)
            // The retry count is inserted with appendText and the text is closed with finishText,
            // not with the chained append calls used for the other labels.
            TextSpans.appendText(byteArrayOf(), 88, builder, retryCountStr)
            val retryText = TextSpans.finishText(byteArrayOf(), 50, builder)
            val retryKeys = arrayOf(retryCountStr)
            val retryColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 153))
            val retrySpan = SpannableString(retryText)
            if (retryColor != 0) {
                for (key in retryKeys) {
                    val start = retryText.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    TextSpans.setColorSpan(retryColor, retrySpan, start, key.length + start, 33)
                    TextSpans.setStyleSpan(1, retrySpan, start, key.length + start, 33)
                }
            }
            retryView.text = retrySpan
        }
    }
}
