package app.ad.core.loader.base.cache

import app.ads.event.logger.NativeAd
import java.util.concurrent.ConcurrentHashMap

/** Loaded native ads waiting to be shown, by ad unit id; an ad leaves its list once it shows. */
class WaitingDeliverCache private constructor() {
    val waitingDeliverData = ConcurrentHashMap<String, MutableList<NativeAd>>()

    companion object {
        @JvmStatic
        val instance: WaitingDeliverCache by lazy { WaitingDeliverCache() }
    }
}
