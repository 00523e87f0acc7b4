/*
 * Describes a cooling scene for the landing screen, built on ScenesLandingBase. createCacheInfo
 * builds a SceneItem with id 2 from decoded strings, and its footer gets sizing, colour and style
 * spans on one substring. getDefaultIds adds that same id, along with 13, to the base list.
 * showWithCallback places a CoolDownFragment into the given container and hands it the caller's
 * callback.
 */
package app.scenes.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.secure.codec.strings.StringDecoder
import app.common.text.helper.TextHelper
import app.download.model.ResultCallback
import app.cleaner.FragmentHelper
import app.scenes.DrawableRes
import app.scene.model.IntPair
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.cooldown.model.CoolDownFragment
import oO00ooOO.oo00o0o0.o0000

class CoolingScene : ScenesLandingBase() {
    override fun createCacheInfo(): SceneItem {
        val key = StringDecoder.decode(byteArrayOf(), 226)
        val name = o0000.ooOoO0oo(byteArrayOf(), 70)
        val category = StringDecoder.decode(byteArrayOf(), 96)
        val sceneDescription = StringDecoder.decode(byteArrayOf(), 226)
        val iconName = StringDecoder.decode(byteArrayOf(), 64)
        val pageUri = StringDecoder.decode(byteArrayOf(), 249)
        val summary = o0000.ooOoO0oo(byteArrayOf(), 95)
        val pageUriJump = StringDecoder.decode(byteArrayOf(), 226)
        val content = o0000.ooOoO0oo(byteArrayOf(), 15)
        val highlightedText = StringDecoder.decode(byteArrayOf(), 168)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // string it accepts, so a bad value makes this method fail rather than fall back.
        val color = Color.parseColor(o0000.ooOoO0oo(byteArrayOf(), 181))

        // Enlarge, colour and embolden the highlighted part of the content
        val statusWithSpans = SpannableString(content).apply {
            // A fully transparent colour skips all spans, so the footer shows the content as plain
            // text.
            if (color != Color.TRANSPARENT) {
                val startIndex = content.indexOf(highlightedText)
                // indexOf returns -1 when the text is absent, which leaves the content unstyled;
                // only the first occurrence is styled.
                if (startIndex >= 0) {
                    // The end is exclusive: for content "Temp 45C" with highlight "45C", start is
                    // 5 and end is 8.
                    val endIndex = startIndex + highlightedText.length
                    // The true flag makes 30 a size in dip rather than pixels.
                    setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setColorSpan(color, this, startIndex, startIndex + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(1, this, startIndex, startIndex + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // The id 2 matches one of the ids that getDefaultIds appends.
        return SceneItem(
            2,
            key,
            name,
            category,
            sceneDescription,
            iconName,
            pageUri,
            summary,
            pageUriJump,
            footer = statusWithSpans
        )
    }

    /**
     * The two IntPair ranges share the boundary 66, so together they run from 0 to 92 without a
     * gap.
     */
    override fun createConfig(): RecordSpec {
        return RecordSpec(
            "",
            StringDecoder.decode(byteArrayOf(), 184),
            null,
            IntPair(0, 66),
            IntPair(66, 92)
        )
    }

    override fun getDefaultIds(): MutableList<Int> {
        // The ids are appended to the base list without checking for them, so any already present
        // will appear twice.
        return super.getDefaultIds().apply {
            addAll(mutableListOf(2, 13))
        }
    }

    override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        // A new fragment is made on each call, and the callback is attached before show so it is
        // in place once the fragment runs.
        val fragment = CoolDownFragment()
        fragment.visibilityCallback = callback
        FragmentHelper.show(
            activity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic_cooling_function
    }
}
