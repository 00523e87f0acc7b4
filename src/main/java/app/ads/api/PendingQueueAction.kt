package app.ads.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ads.api.ApiClient as PostQueue

object PendingQueueAction : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        val pending =
            items as List<FeedItem>
        if (pending.isNotEmpty()) {
            synchronized(PostQueue.pendingPages) {
                PostQueue.pendingPages.add(pending)
                if (pending.isNotEmpty()) {
                    val request = Observable.create(ListSaveOnSubscribe(pending))
                        .subscribeOn(Schedulers.io())
                    request.subscribeBy(onNext = LogAction)
                }
            }
        }
    }
}
