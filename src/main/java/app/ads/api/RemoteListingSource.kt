/*
 * Loads feed pages and tab status lists from the remote service for one account, taking tab lists
 * from the shared ten-minute cache when it holds one.
 */
package app.ads.api

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable

class RemoteListingSource(val accountId: String) : ApiClient.ListingSource {
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> =
        ApiClient.service.getMessages(AppProxy.getLsn(), AppProxy.getAppVersion(), accountId, ApiClient.getChannel(), ApiClient.getSessionId(), AppProxy.getAppId())
            .map(ListItemsMapper)

    override fun fetchItems(): Observable<List<StatusInfo>> {
        // A cached list is emitted at once with no request; on a miss, getTabs runs and
        // ListOrEmptyMapper maps its reply.
        return ApiClient.responseCache.get()?.let {
            Observable.just(it)
        } ?: ApiClient.service.getTabs(AppProxy.getLsn(), AppProxy.getAppVersion(), ApiClient.getChannel(), ApiClient.getSessionId(), AppProxy.getAppId()).map(ListOrEmptyMapper)
    }
}
