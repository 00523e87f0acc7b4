/*
 * Exposes the HotspotApi that CoroutineUtils.lazyValue produces from RetrofitFactory.
 */
package app.hotspot.network

import app.common.coroutines.CoroutineUtils

internal object HotspotService {
    val api: HotspotApi by CoroutineUtils.lazyValue(RetrofitFactory)
}
