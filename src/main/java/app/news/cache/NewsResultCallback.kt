/*
 * Turns a callback delivery into a coroutine resume: accept treats the value as an ApiResult of
 * MediaItem lists and hands it to the waiting continuation as a success.
 */
package app.news.cache

import app.download.model.ResultCallback
import app.download.model.ApiResult
import app.media.MediaItem
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 回调实现
 */
class NewsResultCallback<T>(private val continuation: Continuation<ApiResult<List<MediaItem>>>) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = value as ApiResult<List<MediaItem>>
        // Resuming twice breaks the continuation's contract, so each instance serves exactly one
        // delivery.
        continuation.resumeWith(Result.success(result))
    }
}
