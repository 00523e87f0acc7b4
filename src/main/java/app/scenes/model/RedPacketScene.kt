/*
 * Describes a red-packet scene for the landing screen, built on ScenesLandingBase. createCacheInfo
 * builds a SceneItem with id 19, whose summary includes a random number and whose footer has one
 * substring enlarged, coloured and emboldened. getDefaultIds adds id 19 to the base list. The
 * styled path shows an EnvelopeHeaderFragment, and the callback path shows an EnvelopeTestFragment
 * that is given the caller's callback.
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
import app.scene.model.RankedItem
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.landing.header.EnvelopeHeaderFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import oO00ooOO.oo00o0o0.o0000

class RedPacketScene : ScenesLandingBase() {

    /**
     * This is exposed to Java as a plain field and starts as null. Nothing in this class reads it.
     */
    @JvmField
    var rankedItems: List<RankedItem>? = null

    /**
     * The preset is ignored, so every style gets the same header fragment.
     */
    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, preset: ScenesLandingStyle) {
        FragmentHelper.show(
            activity.supportFragmentManager,
            EnvelopeHeaderFragment(),
            container.id, ""
        )
    }

    override fun createCacheInfo(): SceneItem {
        val key = StringDecoder.decode(byteArrayOf(), 82)
        val name = o0000.ooOoO0oo(byteArrayOf(), 192)
        val category = o0000.ooOoO0oo(byteArrayOf(), 78)
        val sceneDescription = o0000.ooOoO0oo(byteArrayOf(), 178)
        val iconName = o0000.ooOoO0oo(byteArrayOf(), 106)
        val pageUri = StringDecoder.decode(byteArrayOf(), 122)
        // The random part is drawn from 10 to 20 inclusive on each call, so a summary can read as
        // the prefix followed by 17 on one call and 12 on the next.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 198))
            .append((10..20).random())
        // The builder that already holds the prefix and the number is passed along to produce the
        // final summary.
        val summary = TextHelper.appendDecoded(byteArrayOf(), 123, builder)
        val pageUriJump = StringDecoder.decode(byteArrayOf(), 124)
        val content = o0000.ooOoO0oo(byteArrayOf(), 37)
        val highlightedText = o0000.ooOoO0oo(byteArrayOf(), 162)
        // An unparseable colour string makes parseColor throw, which aborts building the item.
        val color = Color.parseColor(o0000.ooOoO0oo(byteArrayOf(), 174))

        // Enlarge, colour and embolden the highlighted part of the content
        val statusWithSpans = SpannableString(content).apply {
            // Spans are applied only when the colour is not fully transparent and the highlight is
            // found in the content.
            if (color != Color.TRANSPARENT) {
                val startIndex = content.indexOf(highlightedText)
                if (startIndex >= 0) {
                    val endIndex = startIndex + highlightedText.length
                    // The 30 here is in dip because of the true flag.
                    setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setColorSpan(color, this, startIndex, startIndex + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(1, this, startIndex, startIndex + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // The id 19 is the same one that getDefaultIds appends.
        return SceneItem(
            19,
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
     * The return type is inferred from the base method. 19 is appended even if the base list
     * already holds it.
     */
    override fun getDefaultIds() = super.getDefaultIds().apply {
        addAll(mutableListOf(19))
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // A fresh fragment is made on every call, and finishConsumer is set before the fragment is
        // shown so the callback is ready when it runs.
        val fragment = EnvelopeTestFragment()
        fragment.finishConsumer = callback
        FragmentHelper.show(
            activity.supportFragmentManager,
            fragment,
            container.id, ""
        )
    }

    /**
     * Returns the drawable resource id for this scene's warning icon.
     */
    override fun getWarningIcon() = DrawableRes.ic_redpacket_function
}
