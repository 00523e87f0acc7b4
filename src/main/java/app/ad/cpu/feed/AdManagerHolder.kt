/*
 * Extends BaseCpuAdSource with a listing provider, an ItemDataProvider created once for each
 * holder.
 */
package app.ad.cpu.feed

import android.content.Context
import app.ads.api.ApiClient

class AdManagerHolder(tabId: String, context: Context, sectionId: String) : BaseCpuAdSource(tabId, context, sectionId) {
    val provider: ApiClient.ListingSource = ItemDataProvider()
}
