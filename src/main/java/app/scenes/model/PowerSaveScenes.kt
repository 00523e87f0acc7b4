/*
 * Defines the power-saving scene, id 22, in the cleaner category. createCacheInfo builds its
 * SceneItem with an empty fifth field and a footer whose highlighted substring is enlarged,
 * coloured and bolded. createConfig, getDefaultIds and createExtraInfo supply the record spec, the
 * default ids and a search query of three named steps, each of which waits and then reports
 * success.
 */
package app.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.app.scenes.R
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.scene.util.CoroutineUtils
import com.vellafen.sceneslib.entity.SceneCategory
import com.util.security.strings.cipher.decoder.StringDecoder
import com.util.span.helper.SpanUtils
import strings.codec.StringCodec

class PowerSaveScenes : ScenesLandingBase() {

    override fun createCacheInfo(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 56)
        val desc = StringCodec.decode(byteArrayOf(), 151)
        val bubble1 = StringCodec.decode(byteArrayOf(), 84)
        val buttonText = StringCodec.decode(byteArrayOf(), 47)
        val imageUrl = StringCodec.decode(byteArrayOf(), 70)
        val preSceneLabel = StringDecoder.decode(byteArrayOf(), 80)
        val sceneLabel = StringDecoder.decode(byteArrayOf(), 55)
        val category = SceneCategory.CLEANER
        val fullString = StringDecoder.decode(byteArrayOf(), 29)
        val highlight = StringDecoder.decode(byteArrayOf(), 38)
        return SceneItem(
            22,
            title,
            desc,
            bubble1,
            "",
            buttonText,
            imageUrl,
            preSceneLabel,
            sceneLabel,
            category = category,
            footer = SpannableString(fullString).apply {
                // Color.parseColor throws on a string it cannot parse. A parsed value of 0, which
                // is fully transparent black, skips all styling and leaves the footer as plain
                // text.
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 137))
                if (color != 0) {
                    // Enlarge, colour and bold the highlighted part of the text
                    val startIndex = fullString.indexOf(highlight)
                    if (startIndex >= 0) {
                        // The true flag makes 30 a dip size, so the enlarged text scales with
                        // screen density.
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex,
                            startIndex + highlight.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Both SpanUtils calls reuse the same start, end and flags as the size
                        // span, so all three styles cover exactly the same characters.
                        SpanUtils.setForegroundColor(
                            color,
                            this,
                            startIndex,
                            startIndex + highlight.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanUtils.setStyle(
                            Typeface.BOLD,
                            this,
                            startIndex,
                            startIndex + highlight.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    override fun createConfig(): RecordSpec {
        // The two ranges are adjacent and share the boundary 68, covering 0 to 114 between them.
        // They become the fourth and fifth RecordSpec arguments.
        val warningKeyList = arrayOf(
            IntPair(0, 68),
            IntPair(68, 114)
        )
        return RecordSpec("", StringDecoder.decode(byteArrayOf(), 159), null, warningKeyList[0], warningKeyList[1])
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_saving_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        // The base list is extended in place with 22, this scene's own id, and 2. Nothing filters
        // duplicates, so an id the base list already holds appears twice.
        return super.getDefaultIds().apply {
            addAll(listOf(22, 2))
        }
    }

    override fun createExtraInfo(): SearchQuery {
        // Each action waits 700 ms through CoroutineUtils.delay and then returns true, so none of
        // the three steps can report failure. Run one after another, they take about 2.1 s.
        return SearchQuery(
            StringDecoder.decode(byteArrayOf(), 222),
            "",
            arrayListOf(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 145),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    }),
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 86),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    }),
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 85),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    })
            )
        )
    }
}
