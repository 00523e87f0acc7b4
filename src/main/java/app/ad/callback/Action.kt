/*
 * Declares a one-method callback type with a no-argument perform hook.
 */
package app.ad.callback

interface Action {
    fun perform()
}
