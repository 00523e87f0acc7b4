/*
 * Declares a single no-argument completion callback.
 */
package app.deeplink.router

interface Callback2 {
    fun onComplete()
}
