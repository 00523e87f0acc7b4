/*
 * Supplies the data a scenes landing screen needs for one scene: its default id list, a warning
 * icon, the card content, a record spec of three integer ranges and a list of named actions. The
 * card's source text gets a styled highlight. Each action is a suspending block that may start a
 * call through CallRegistry, waits 700 ms and returns true.
 */
package app.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.crypto.codec.strings.StringCodec
import app.common.text.span.SpanUtils
import app.mireria.StorageTask as CallRequest
import app.call.registry.CallRegistry
import app.mireria.StorageTask.Builder as RequestBuilder
import app.data.source.media.PackageSyncFallbackTask
import app.data.source.media.PackageSyncTask
import app.scenes.lib.R
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import secure.strings.TextDecoder

class CatonSpeedSceneConfig : ScenesLandingBase() {

    /**
     * Appends 16, 10, 1 and 8 after whatever the base class returns, in that order; ids already in
     * the base list are not removed.
     */
    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply {
            addAll(listOf(16, 10, 1, 8))
        }
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_slowoptimization_function
    }

    override fun createCacheInfo(): SceneItem {
        val scenesTitle = StringCodec.decode(byteArrayOf(), 91)
        val scenesDesc = TextDecoder.decode(byteArrayOf(), 159)
        // The state text depends on whether ScenesManager reports static mode when this runs, so
        // it is fixed once the item is built.
        val scenesState = if (ScenesManager.instance.isStaticMode()) {
            StringCodec.decode(byteArrayOf(), 178)
        } else {
            StringCodec.decode(byteArrayOf(), 51)
        }
        val actionLabel = TextDecoder.decode(byteArrayOf(), 206)
        val resultTitle = TextDecoder.decode(byteArrayOf(), 129)
        val resultDesc = TextDecoder.decode(byteArrayOf(), 35)
        val resultTip = TextDecoder.decode(byteArrayOf(), 10)
        val sourceText = StringCodec.decode(byteArrayOf(), 66)
        val highlightText = TextDecoder.decode(byteArrayOf(), 56)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 239))

        val ssb = SpannableString(sourceText)
        // A parsed color of 0 (fully transparent black) skips all styling and leaves the plain
        // text.
        if (color != 0) {
            // Enlarge, tint and embolden the highlighted part of the text
            val startIndex = sourceText.indexOf(highlightText)
            // indexOf returns -1 when the highlight is absent, which skips the spans, and only the
            // first occurrence is styled; for source "abc12def" and highlight "12", start is 3 and
            // end is 5.
            if (startIndex >= 0) {
                val endIndex = highlightText.length + startIndex
                // With dip set to true, the size 30 is in density-independent pixels.
                ssb.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setColor(color, ssb, startIndex, highlightText.length + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setStyle(Typeface.BOLD, ssb, startIndex, highlightText.length + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 16 here matches the first id that getDefaultIds appends.
        return SceneItem(
            16,
            scenesTitle,
            scenesDesc,
            scenesState,
            "",
            actionLabel,
            resultTitle,
            resultDesc,
            resultTip,
            null,
            0L,
            null,
            ssb
        )
    }

    override fun createConfig(): RecordSpec {
        return RecordSpec(
            "",
            TextDecoder.decode(byteArrayOf(), 109),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    override fun createExtraInfo(): SearchQuery {
        val actions = ArrayList<NamedAction>()

        actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 45)) {
            val tasks = ArrayList<PackageSyncTask>()
            tasks.add(PackageSyncTask())
            val builder = RequestBuilder()
            builder.setMaxCount(16)
            builder.setItems(tasks)
            builder.callback = null
            // The callback is cleared and the completion lambda is empty, so the call's result is
            // never observed.
            CallRegistry.getInstance().startCall(CallRequest(builder)) { }
            // The action reports true after a fixed 700 ms pause, whatever happens to the call.
            delay(700)
            true
        })
        // Works like the first action, but with the fallback task and a max count of 1.
        actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 186)) {
            val tasks = ArrayList<PackageSyncFallbackTask>()
            tasks.add(PackageSyncFallbackTask())
            val builder = RequestBuilder()
            builder.setMaxCount(1)
            builder.setItems(tasks)
            builder.callback = null
            CallRegistry.getInstance().startCall(CallRequest(builder)) { }
            delay(700)
            true
        })
        // This action only pauses and reports true. It starts no call.
        actions.add(NamedAction(StringCodec.decode(byteArrayOf(), 91)) {
            delay(700)
            true
        })

        return SearchQuery(TextDecoder.decode(byteArrayOf(), 42), "", actions)
    }
}
