/*
 * Customises the base landing scene for scene id 12, switching behaviour on whether ScenesManager
 * currently has a report. With a report, the styled view shows LandingReportFragment, the plain
 * view shows LandingContentReportFragment, and candidate ids come from a random pick among expired
 * ids; without one, base behaviour is used except where a method overrides it directly.
 * createCacheInfo builds the card text from decoded strings, a random number and a partly styled
 * footer. createConfig and showWithCallback supply the record ranges and the network test screen.
 */
package app.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.cleaner.FragmentHelper
import app.common.codec.StringDecoder
import app.common.text.SpanTextHelper
import app.download.model.ResultCallback
import app.landing.header.LandingReportFragment
import app.networktest.viewmodel.coroutine.NetworkTestFragment
import app.scene.model.IntPair
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.scenes.landing.content.LandingContentReportFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import oO00ooOO.oo00o0o0.o0000

class LandingSceneImpl : ScenesLandingBase() {

    /**
     * Without a report this falls back to the base styling logic, so LandingReportFragment appears
     * here only when a report exists.
     */
    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.instance.hasReport) {
            val fragment = LandingReportFragment()
            FragmentHelper.show(activity.supportFragmentManager, fragment, container.id, "")
        } else {
            super.showStyledFragment(activity, container, style)
        }
    }

    /**
     * Both branches place a fragment in the same container, so whichever runs replaces the landing
     * content for that container id.
     */
    override fun showFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.instance.hasReport) {
            val fragment = LandingContentReportFragment()
            FragmentHelper.show(activity.supportFragmentManager, fragment, container.id, "")
        } else {
            val fragment = LandingReportFragment()
            FragmentHelper.show(activity.supportFragmentManager, fragment, container.id, "")
        }
    }

    override fun collectCandidateIds(): List<Int> {
        return if (ScenesManager.instance.hasReport) {
            // Yields at most one id, chosen at random; an empty expired list gives an empty
            // result.
            collectExpiredIds().shuffled().take(1)
        } else {
            super.collectCandidateIds()
        }
    }

    override fun getDefaultIds(): MutableList<Int> {
        // Adds 12, the id given to the SceneItem built below; if the base list already holds 12 it
        // will appear twice.
        return super.getDefaultIds().apply { addAll(listOf(12)) }
    }

    override fun createCacheInfo(): SceneItem {
        val name = StringDecoder.decode(byteArrayOf(), 6)
        val score = o0000.ooOoO0oo(byteArrayOf(), 199)
        val content = StringDecoder.decode(byteArrayOf(), 114)
        val desc = StringDecoder.decode(byteArrayOf(), 146)
        val desc1 = o0000.ooOoO0oo(byteArrayOf(), 187)
        val desc2 = StringDecoder.decode(byteArrayOf(), 206)
        // The builder holds a decoded prefix followed by a random whole number from 10 to 20
        // inclusive, such as 14, and is passed on to build desc3.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 39))
            .append((10..20).random(Random.Default))
        val desc3 = SpanTextHelper.appendDecoded(byteArrayOf(), 106, builder)
        val btnText = o0000.ooOoO0oo(byteArrayOf(), 66)
        val sub2 = StringDecoder.decode(byteArrayOf(), 100)
        val sub1 = StringDecoder.decode(byteArrayOf(), 249)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a valid
        // colour, and a parsed value of 0 (fully transparent black) skips all styling below.
        val customStyle: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 118))
        // Enlarge, colour and bolden the part of sub2 that matches sub1
        val extra = SpannableString(sub2).apply {
            if (customStyle != 0) {
                // indexOf gives -1 when sub1 does not occur in sub2, leaving the footer as plain
                // text; for sub2 "abcdef" and sub1 "cd" the three spans cover indices 2 to 4.
                val clickSpanIndex = sub2.indexOf(sub1)
                if (clickSpanIndex >= 0) {
                    // Size 30 is in density-independent pixels because the second argument is
                    // true.
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        clickSpanIndex,
                        clickSpanIndex + sub1.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanTextHelper.setColorSpan(
                        customStyle,
                        this,
                        clickSpanIndex,
                        clickSpanIndex + sub1.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanTextHelper.setStyleSpan(
                        Typeface.BOLD,
                        this,
                        clickSpanIndex,
                        clickSpanIndex + sub1.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return SceneItem(
            12,
            name,
            score,
            content,
            desc,
            desc1,
            desc2,
            desc3,
            btnText,
            footer = extra
        )
    }


    override fun createConfig(): RecordSpec {
        // The three IntPair ranges are contiguous: each one starts where the previous one ends,
        // covering 0 to 69.
        return RecordSpec(
            "",
            o0000.ooOoO0oo(byteArrayOf(), 237),
            IntPair(0, 33),
            IntPair(33, 52),
            IntPair(52, 69)
        )
    }

    override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = NetworkTestFragment()
        // The callback is set before the fragment is shown, so it is already attached when the
        // fragment starts.
        fragment.callback = callback
        FragmentHelper.show(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getWarningIcon(): Int =
        R.drawable.ic_velocity_function

}
