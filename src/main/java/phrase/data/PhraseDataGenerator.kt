/*
 * Builds one quiz level by picking a random axis and choice, both in 0..3, and reading a session
 * record from the repository's source. It then asks the source for a second record that matches
 * the question text. If no such record is found it retries with new picks, but a missing session
 * or missing phrase list throws instead. With both records it fills a 4x4 grid of Profile cells
 * and a shuffled-in list of phrase options, and returns them as a Bundle2.
 */
package phrase.data

import android.util.Log
import kotlin.random.Random
import com.support.text.span.SpanUtils
import com.support.codec.text.cipher.StringDecoder
import lib.cipher.TextDecoder
import app.model.Bundle2
import app.model.Profile
import app.model.Settings2

/**
 * 反复随机生成题目数据，直到生成成功。
 */
class PhraseDataGenerator(private val repository: PhraseRepository) {
    fun generate(): Bundle2 {
        while (true) {
            val prev = PhraseRepository.INITIAL_INDEX
            // Axis picks which text field of a record a column shows, and choice picks a row; each
            // is drawn fresh on every retry.
            var targetAxis = (0..3).random(Random.Default)
            var targetChoice = (0..3).random(Random.Default)

            // 打印 targetAxis 和 targetChoice
            val tag = TextDecoder.decode(byteArrayOf(), 253)
            val builder = StringBuilder()
            // The label and the value are appended into the same builder, which is then logged
            // with a trailing 1.0f.
            SpanUtils.appendLabelValue(byteArrayOf(), 109, builder, targetAxis)
            SpanUtils.appendNextValue(byteArrayOf(), 1, builder, targetChoice)
            Log.i(tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 132)).append(1.0f).toString()
            )

            var main  = repository.source.session

            Log.i(TextDecoder.decode(byteArrayOf(), 25),
                TextDecoder.decode(byteArrayOf(), 109) + main
            )

            // A null session throws at once rather than retrying, so only a missing matching
            // record makes the loop run again.
            if (main  == null)
            {

                Log.i(TextDecoder.decode(byteArrayOf(), 8),
                    TextDecoder.decode(byteArrayOf(), 13)
                )
                throw NullPointerException(TextDecoder.decode(byteArrayOf(), 13))

            }
            else
            {
                // The question is the session's text for targetChoice read as an axis: choice 1
                // gives content, 2 translation, 3 source and 0 author.
                var questionText = repository.textAt(main , targetChoice)

                Log.i(StringDecoder.decode(byteArrayOf(), 242),
                    TextDecoder.decode(byteArrayOf(), 84) + questionText
                )

                // This returns null when no record matches, which leads to the log below and
                // another pass of the loop.
                var correct  = repository.source.getSentence(targetAxis, questionText, main.title, 1f)

                Log.i(TextDecoder.decode(byteArrayOf(), 108),
                    TextDecoder.decode(byteArrayOf(), 10) + correct
                )


                correct ?.let { correctRecord ->

                    val gridItems = mutableListOf<Profile>()

                    // The grid is filled row by row, so cell (index, choiceAxis) sits at position
                    // index*4+choiceAxis in the 16-item list.
                    for (index in 0 until 4) {
                        for (choiceAxis in 0 until 4) {
                            gridItems +=

                                when {

                                    // Only the crossing cell is active, and it holds the session's
                                    // text at targetChoice, which is the question text itself.
                                    index == targetChoice && choiceAxis == targetAxis -> {
                                        Profile(
                                            title = repository.textAt(
                                                main ,
                                                index
                                            ),
                                            active = true
                                        )
                                    }

                                    // Other cells of the target row show the matched record's
                                    // fields. For example, with axis 2 and choice 1, positions 4,
                                    // 5 and 7 take its author, content and source.
                                    index == targetChoice -> {
                                        Profile(
                                            title = repository.textAt(
                                                correctRecord,
                                                choiceAxis
                                            )
                                        )
                                    }

                                    // Other cells of the target column show the session's text per
                                    // row; in the same example, positions 2, 10 and 14 take its
                                    // author, translation and source.
                                    choiceAxis == targetAxis -> {
                                        Profile(
                                            title = repository.textAt(
                                                main ,
                                                index
                                            )
                                        )
                                    }
                                    else -> {
                                        Profile(
                                            title = null
                                        )
                                    }
                                }
                        }
                    }

                    // Asks for three phrases and throws when the source returns null.
                    var   tips  = repository.source.getPhrases(
                        targetAxis, questionText, 3, 1f) ?: throw NullPointerException(TextDecoder.decode(
                        byteArrayOf(),
                        33)
                    )

                    var   tipss  = mutableListOf<Settings2>()


                    tips.forEach {

                        var mv = Settings2 (
                            label = it,
                        )

                        tipss.add(mv)
                    }

                    var mv = Settings2 (
                        label =   questionText
                    )

                    // The insertion index is drawn from 0..tips.size inclusive, which is always a
                    // legal position because the list holds tips.size items; with 3 tips the
                    // answer lands at 0, 1, 2 or 3.
                    tipss.add(
                        (0..tips.size).random(Random.Default),
                        mv
                    )

                    return Bundle2(
                        width = targetAxis,
                        height = targetChoice,
                        start = main ,
                        end = correctRecord,
                        name = questionText,
                        items = gridItems,
                        children = tipss,
                    )
                }

                Log.i(StringDecoder.decode(byteArrayOf(), 221),
                    StringDecoder.decode(byteArrayOf(), 8)
                )
            }


        }
    }
}
