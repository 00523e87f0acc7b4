package app.hotspot.network

import app.base.extension.util.coroutine.delegate.CoroutineUtils

internal object HotspotService {
    val api: HotspotApi by CoroutineUtils.lazyValue(RetrofitFactory)
}
