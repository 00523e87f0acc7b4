/*
 * An (Int) -> Unit that ignores its argument, for callers that need a handler.
 */
package app.fenriza.tabs

object NoOpIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
