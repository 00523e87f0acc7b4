package app.ads.api

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable

class RemoteListingSource(val accountId: String) : ApiClient.ListingSource {
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> =
        ApiClient.service.getFeed(AppProxy.lsn, AppProxy.appVersion, accountId, ApiClient.getChannel(), ApiClient.getSessionId(), AppProxy.appId)
            .map(FeedResponseMapper)

    override fun fetchItems(): Observable<List<Comment>> {
        return ApiClient.responseCache.get()?.let {
            Observable.just(it)
        } ?: ApiClient.service.getTabs(AppProxy.lsn, AppProxy.appVersion, ApiClient.getChannel(), ApiClient.getSessionId(), AppProxy.appId).map(ListOrEmptyMapper)
    }
}
