/*
 * Holds a progress value that starts at a random number and builds a SearchQuery holding three
 * named actions. Each action waits 700 ms, then posts a smaller progress value. That value is
 * scaled from the progress read when the query was built, so running several actions does not
 * compound the reductions.
 */
package app.cooldown.model

import core.event.GoldEvent
import StringTables.strings.StringCipher
import app.ui.mvvm.BaseViewModel
import app.scene.model.NamedAction
import app.scene.model.SearchQuery
import kotlinx.coroutines.delay
import com.text.secure.codec.impl.StringDecoder
import kotlin.random.Random

class CoolDownViewModel : BaseViewModel() {

    /** Current value, starting at a random value between 24 and 48. */
    val progress = GoldEvent<Int>()

    init {
        // The range is closed, so both 24 and 48 can be picked.
        progress.post((24..48).random(Random.Default))
    }

    fun getTaskData(): SearchQuery {
        // A missing value counts as 0, so every action then posts 0.
        val current = progress.get() ?: 0
        val weights = mutableListOf<NamedAction>()
        System.currentTimeMillis()

        weights.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 157)) {
                delay(700L)
                // The result is truncated toward zero. For example, 41 gives 38 here, 36 at 0.9
                // and 34 at 0.85.
                val new = (current * 0.95f).toInt()
                progress.post(new)
                true
            }
        )

        weights.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 69)) {
                delay(700L)
                val new = (current * 0.9f).toInt()
                progress.post(new)
                true
            }
        )

        weights.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 64)) {
                delay(700L)
                val new = (current * 0.85f).toInt()
                progress.post(new)
                true
            }
        )

        return SearchQuery(
            name = StringCipher.decode(byteArrayOf(), 167),
            value = "",
            entries = weights
        )
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
