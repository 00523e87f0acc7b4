/*
 * Defines a landing scene for a one-key speed-up flow. It appends three ids to the base defaults
 * and builds a SceneItem with id 27 from decoded strings. It also supplies a SearchQuery holding
 * three NamedAction steps: the first kills background apps through MemoryCleaner, and the other
 * two each wait 700 ms. The warning icon is a fixed drawable.
 */
package app.scenes.model

import android.app.ActivityManager
import app.cleaner.ProcessUtils as MemoryCleaner
import app.scenes.DrawableRes
import app.scene.model.NamedAction
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.strings.StringDecoder
import codec.TextDecoder
import kotlinx.coroutines.delay

class OneKeySpeedScenes : ScenesLandingBase() {
    override fun getDefaultIds(): MutableList<Int> {
        // Appends 27, 12 and 26 after whatever ids the base returns, and does not remove
        // duplicates already in the base list.
        return super.getDefaultIds().apply {
            addAll(
                listOf(
                    27,
                    12,
                    26
                )
            )
        }
    }

    override fun createCacheInfo(): SceneItem {
        // The first argument 27 matches one of the ids added in getDefaultIds.
        return SceneItem(
            27,
            StringDecoder.decode(byteArrayOf(), 122),
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 119),
            TextDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 134),
            TextDecoder.decode(byteArrayOf(), 243),
            TextDecoder.decode(byteArrayOf(), 16),
            TextDecoder.decode(byteArrayOf(), 57)
        )
    }

    override fun createExtraInfo(): SearchQuery {
        return SearchQuery(
            StringDecoder.decode(byteArrayOf(), 249),
            "",
            ArrayList<NamedAction>().apply {
                // The lambda returns true once the three calls complete, so this step's result
                // does not depend on the memory readings.
                add(NamedAction(TextDecoder.decode(byteArrayOf(), 80)) {
                    // Memory info is read before and after the background processes are killed
                    MemoryCleaner.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    MemoryCleaner.killBackgroundApps()
                    MemoryCleaner.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    return@NamedAction true
                })
                // Because delay is a suspending call, this lambda is suspending; each of these two
                // steps pauses 700 ms and then returns true.
                add(NamedAction(StringDecoder.decode(byteArrayOf(), 81)) { delay(700); true })
                add(NamedAction(StringDecoder.decode(byteArrayOf(), 157)) { delay(700); true })
            }
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic__mobilacceleration_function
    }
}
