/*
 * No-op base for AdEventHandler, so a subclass overrides only the lifecycle callbacks it needs and
 * inherits empty bodies for the rest.
 */
package app.ad.loader2

/**
 * [AdEventHandler] whose callbacks do nothing unless overridden.
 */
open class AdEventAdapter : AdEventHandler {

    override fun onNormal() {}

    override fun onLoadSuccess() {}

    override fun onLoadEnd() {}

    override fun onClick() {}

    override fun onReward() {}

    override fun onClose() {}

    override fun onError(msg: String) {}

    companion object
}
