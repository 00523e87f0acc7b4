/*
 * Default sampling rules keyed on a last value, mostly 0 to 100, split into bands of width ten
 * above 40. Lower values give more repeats, from 7..15 below 40 down to 1 above 90. Each band maps
 * to one of six integer ranges that shrink as the value rises.
 */
package app.game.award.counter

internal class DefaultSampleRules : SampleRules {



    override fun pickRepeatCount(lastValue: Float): Int {


        // Bands share their endpoints and the first match wins, so 40 falls in the 7..15 branch;
        // negatives and values above 90 give 1.
        return when {
            lastValue in 0f..40f -> (7..15).random()
            lastValue in 40f..50f -> (3..7).random()
            lastValue in 50f..60f -> (2..5).random()
            lastValue in 60f..70f -> (2..3).random()
            lastValue in 70f..80f -> 2
            lastValue in 80f..90f -> (1..2).random()
            else -> 1
        }
    }


    override fun bucketIndex(lastValue: Float): Int {
        return when {
            // The result is always 0..5, one index per entry of getRanges; values above 90 or
            // below 0 share index 5.
            lastValue in 0f..40f -> 0

            lastValue in 40f..50f -> 1

            lastValue in 50f..60f -> 2

            lastValue in 60f..70f -> 3

            lastValue in 70f..80f -> 4

            lastValue in 80f..90f -> 5

            else -> 5
        }
    }

    override fun getRanges(): List<IntRange> {
        return listOf(
            400..600,
            300..400,
            200..300,
            100..200,
            30..50,
            10..25
        )
    }
}
