/*
 * Supplies the network-acceleration screen's content to ScenesLandingBase by overriding its hooks:
 * default ids, warning icon, a cache item, a list of timed actions and a record config. Most text
 * values are decoded at call time by StringDecoder, ByteCipher or TemplateDecoder with an integer
 * argument, so each call builds fresh objects.
 */
package app.scenes.model

import app.scene.R
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.text.cipher.core.impl.ByteCipher
import app.text.template.core.TemplateDecoder
import codec.text.StringDecoder
import kotlin.random.Random
import kotlinx.coroutines.delay

class NetworkSpeedScenes : ScenesLandingBase() {
    /**
     * Appends ids 4 and 9 after the base defaults; nothing removes duplicates if the base list
     * already holds them.
     */
    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply { addAll(listOf(4, 9)) }

    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_networkacceleration_function
    }

    override fun createCacheInfo(): SceneItem {
        // Decoded prefix followed by a random value in 10..20, completed by the template decoder
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 94))
            .append((10..20).random(Random.Default))
        // The item id 4 is one of the ids added to the defaults above.
        return SceneItem(
            4,
            StringDecoder.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 16),
            ByteCipher.decode(byteArrayOf(), 225),
            "",
            ByteCipher.decode(byteArrayOf(), 35),
            StringDecoder.decode(byteArrayOf(), 114),
            TemplateDecoder.decodeInto(byteArrayOf(), 165, builder),
            StringDecoder.decode(byteArrayOf(), 185),
            tag = ByteCipher.decode(byteArrayOf(), 88),
        )
    }

    override fun createExtraInfo(): SearchQuery {
        // Each action suspends 700 ms and then returns true, so none can report failure, and
        // running all three one after another takes at least 2.1 s.
        val actionList = mutableListOf<NamedAction>()
        actionList.add(NamedAction(ByteCipher.decode(byteArrayOf(), 87)) {
            delay(700)
            true
        })
        actionList.add(NamedAction(ByteCipher.decode(byteArrayOf(), 57)) {
            delay(700)
            true
        })
        actionList.add(NamedAction(ByteCipher.decode(byteArrayOf(), 180)) {
            delay(700)
            true
        })
        return SearchQuery(StringDecoder.decode(byteArrayOf(), 170), "", actionList)
    }

    override fun createConfig(): RecordSpec {
        // The three pairs share their end points, 40 and 120, so together they cover 0 to 151 with
        // no gaps.
        return RecordSpec(
            "",
            ByteCipher.decode(byteArrayOf(), 179),
            IntPair(0, 40),
            IntPair(40, 120),
            IntPair(120, 151)
        )
    }

}
