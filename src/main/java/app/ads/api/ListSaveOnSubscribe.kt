package app.ads.api

import com.google.gson.Gson
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Keeps a page of feed items in the disk store under [KeyValueStore.cacheKey] (TabMessageLoader reads it back); emits how many. */
class ListSaveOnSubscribe(private val items: List<FeedItem>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            ApiClient.kvStoreLazy.value.put(KeyValueStore.cacheKey, Gson().toJson(items))
            emitter.onNext(items.size)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
