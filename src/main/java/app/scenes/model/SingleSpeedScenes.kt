/*
 * Supplies the landing-screen content for this scene type by overriding the ScenesLandingBase
 * hooks: a warning icon, the default id list, one scene item in the CLEANER category, a record
 * spec, and a search query. Each hook builds and returns a new object, and the class holds no
 * state of its own.
 */
package app.scenes.model

import app.scenes.DrawableRes
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import util.strings.StringDecoder
import util.text.TextDecoder

class SingleSpeedScenes : ScenesLandingBase() {

    override fun getWarningIcon(): Int {
        return DrawableRes.ic__signaloptimization_function
    }

    /**
     * Keeps every id from the base class list and appends 26 then 4 at the end; 26 is the same id
     * given to the SceneItem built in createCacheInfo.
     */
    override fun getDefaultIds(): MutableList<Int> {
        val list = super.getDefaultIds()
        list.addAll(listOf(26, 4))
        return list
    }

    override fun createCacheInfo(): SceneItem {
        return SceneItem(
            26,
            StringDecoder.decode(byteArrayOf(), 120),
            StringDecoder.decode(byteArrayOf(), 101),
            StringDecoder.decode(byteArrayOf(), 23),
            "",
            TextDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 255),
            StringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 242),
            category = SceneCategory.CLEANER,
            tag = StringDecoder.decode(byteArrayOf(), 68)
        )
    }

    override fun createConfig(): RecordSpec {
        return RecordSpec("", StringDecoder.decode(byteArrayOf(), 84), null, IntPair(0, 35), null)
    }

    /**
     * Each of the three tasks waits 700 ms and then returns true, so run one after another they
     * take about 2.1 seconds and none reports failure.
     */
    override fun createExtraInfo(): SearchQuery {
        val list = mutableListOf<NamedAction>()
        val text1 = StringDecoder.decode(byteArrayOf(), 100)
        val task1: suspend () -> Boolean = {
            delay(700L)
            true
        }
        list.add(NamedAction(text1, task1))

        val text2 = StringDecoder.decode(byteArrayOf(), 111)
        val task2: suspend () -> Boolean = {
            delay(700L)
            true
        }
        list.add(NamedAction(text2, task2))

        val text3 = TextDecoder.decode(byteArrayOf(), 75)
        val task3: suspend () -> Boolean = {
            delay(700L)
            true
        }
        list.add(NamedAction(text3, task3))

        return SearchQuery(
            name = StringDecoder.decode(byteArrayOf(), 115),
            value = "",
            entries = list
        )
    }
}
