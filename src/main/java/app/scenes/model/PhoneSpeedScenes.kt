/*
 * Shows a phone-speed landing scene built on ScenesLandingBase. The external storage usage
 * percentage is read once at construction, and createCacheInfo puts it, highlighted, into the
 * footer of its SceneItem. createExtraInfo returns three named actions that share one running
 * skipBytes total: two of them launch a StorageTask through CallRegistry and add each reported
 * count to it, and all three pass the total to reportSpeedSample, which rewrites cacheInfo.title.
 */
package app.scenes.model

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.call.registry.CallRegistry
import app.data.source.media.MediaStoreSource
import app.data.source.media.PackageSyncFallbackTask
import app.fragment.util.ScopeHelper
import app.mireria.StorageTask
import app.network.state.NetworkData
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.strings.StringDecoder
import app.util.codec.TextDecoder
import app.util.text.SpanUtils
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay

class PhoneSpeedScenes : ScenesLandingBase() {

    companion object {
        // 更新缓存信息标题
        @JvmStatic
        fun PhoneSpeedScenes.reportSpeedSample(skipHitCount: Long) {
            // In static mode the title is a fixed decoded text and skipHitCount is ignored.
            cacheInfo.title = if (ScenesManager.instance.isStaticMode()){
                TextDecoder.decode(byteArrayOf(), 211)
            }else{
                // The second argument is drawn afresh on each call from 400..700 inclusive, so
                // repeated reports with the same count can differ.
                formatSizeRange(skipHitCount, (400L..700L).random(Random))
            }
        }
    }

    /**
     * Set only in init, so it reflects storage use when the scene is constructed and is not
     * refreshed later.
     */
    val percentText: String

    init {
        val externalStorage: File = Environment.getExternalStorageDirectory()
        val path = externalStorage.path
        val stat = StatFs(path)
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize
        // blockSize cancels out, and the products are taken in Double so large volumes cannot
        // overflow Long; e.g. 1000 blocks with 250 available gives (1 - 0.25) * 100 = 75.0.
        val s = (1 - availableBlocks * blockSize.toDouble() / (blockCount * blockSize.toDouble())) * 100

        // DOWN truncates rather than rounds, so 75.678 becomes 75.67, and a whole value prints as
        // "75.0%".
        val percentValue = (BigDecimal(s).setScale(2, RoundingMode.DOWN)).toDouble()
        percentText = "${percentValue}%"
    }

    override fun createCacheInfo(): SceneItem {
        val percentText =  percentText
        val content = StringDecoder.decode(byteArrayOf(), 255) + this.percentText
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 11))
        // 高亮文案中的百分比部分
        val spanText = SpannableString(content)
        // Highlighting is skipped when the parsed color is 0; the plain text is still used as the
        // footer.
        if (color != 0) {
            // The size, color and style spans all cover the same range, from the first occurrence
            // of the percentage text to its end.
            val start = content.indexOf(percentText)
            if (start >= 0) {
                spanText.setSpan(AbsoluteSizeSpan(30, true), start, percentText.length + start, 33)
                SpanUtils.setColorSpan(color, spanText, start, percentText.length + start, 33)
                SpanUtils.setStyleSpan(1, spanText, start, percentText.length + start, 33)
            }
        }
        return SceneItem(
            1,
            StringDecoder.decode(byteArrayOf(), 251),
            TextDecoder.decode(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 106),
            "",
            TextDecoder.decode(byteArrayOf(), 70),
            footer = spanText
        )
    }
    override fun createConfig(): RecordSpec {
        return RecordSpec("", StringDecoder.decode(byteArrayOf(), 149), null, IntPair(0, 60), IntPair(60, 117))
    }

    override fun createExtraInfo(): SearchQuery {
        val connectInfo = NetworkData.getInstance().connectInfo.value
        // Captured by all three action lambdas and updated from launched coroutines, so it keeps
        // growing across taps and is never reset for this query.
        var skipBytes = 0L
        val actions = mutableListOf<NamedAction>()
        actions.add(NamedAction(
            TextDecoder.decode(byteArrayOf(), 158),{
                // launch returns at once, so the action finishes after its one-second delay
                // without waiting for the task, and the title may change later.
                ScopeHelper.launch {
                    CallRegistry.get().startCall(
                        StorageTask(StorageTask.Builder().apply {
                            // This task is limited to one item, while the third action allows
                            // eight.
                            setMaxCount(1)
                            setItems(mutableListOf<PackageSyncFallbackTask>().apply {
                                add(PackageSyncFallbackTask())
                            })
                            callback = null
                        })
                    ) {
                        skipBytes += it.count
                    }
                    reportSpeedSample(skipBytes)
                }
            delay(1000)
            true
        }))
        actions.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 34),{
            // Re-reports the current total without starting a new task.
            reportSpeedSample(skipBytes)
            delay(1000)
            true
        }))
        actions.add(
            NamedAction(TextDecoder.decode(byteArrayOf(), 166),{
                ScopeHelper.launch {
                    CallRegistry.get().startCall(
                    StorageTask(StorageTask.Builder().apply {
                            setMaxCount(8)
                            setItems(mutableListOf<MediaStoreSource>().apply {
                                add(MediaStoreSource())
                            })
                            callback = null
                        })) {
                        skipBytes += it.count
                }
                    reportSpeedSample(skipBytes)
            }
            delay(1000)
            true
        }))
        return SearchQuery(
            TextDecoder.decode(byteArrayOf(), 198),
            "",
            actions
        )
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic__mobilacceleration_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        // Appends to the base list without checking for duplicates, so an id already present
        // appears twice.
        return super.getDefaultIds().apply { addAll(listOf(1,8,10,16)) }
    }
}
