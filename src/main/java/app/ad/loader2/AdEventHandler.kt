/*
 * Receives ad lifecycle callbacks, one method per AdStatus-style event.
 */
package app.ad.loader2

/**
 * Receives ad lifecycle events.
 */
interface AdEventHandler {
    fun onNormal()
    fun onLoadSuccess()
    fun onLoadEnd()
    fun onClick()
    fun onReward()
    fun onClose()
    fun onError(msg: String)
}
