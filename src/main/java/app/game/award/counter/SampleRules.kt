/*
 * Rules mapping a last value to a repeat count and range index.
 */
package app.game.award.counter

interface SampleRules {
    fun pickRepeatCount(lastValue: Float): Int
    fun getRanges(): List<IntRange>
    fun bucketIndex(lastValue: Float): Int
}
