package app.ad.cpu.bridge

import core.event.GoldEvent

/** The content SDK's start-up state: whether its init completed. */
object SdkInitializer {
    @JvmField
    val initState = GoldEvent<Boolean>()
}
