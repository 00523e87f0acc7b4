/*
 * Result handler that passes true to its callback whatever Int it receives.
 */
package app.network.check

import app.download.model.ResultCallback

class SuccessCallback(private val callback: ResultCallback<Boolean>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        callback.accept(true)
    }
}
