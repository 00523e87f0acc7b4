/*
 * Shared Float callback whose invoke ignores the value and does nothing.
 */
package app.game.award.counter

object NoopFloatCallback : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
