package app.ad.cpu.feed

import android.content.Context
import app.ads.api.DataProviderContract

class AdManagerHolder(tabId: String, context: Context, sectionId: String) : BaseCpuFeed(tabId, context, sectionId) {
    val provider: DataProviderContract.DataSource = ItemDataProvider()
}
