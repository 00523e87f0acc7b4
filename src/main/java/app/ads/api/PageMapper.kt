/*
 * Unwraps a paged feed response into its item list, formatting each item's date in place.
 */
package app.ads.api

import io.reactivex.rxjava3.functions.Function

object PageMapper : Function<ApiResponse<ListResponse<List<FeedItem>>>, List<FeedItem>>{
    override fun apply(t: ApiResponse<ListResponse<List<FeedItem>>>): List<FeedItem> {
        // If either wrapper level is null, the result is an empty list, never null.
        return t.data?.data?.onEach {
            it.formatDate()
        } ?: emptyList()
    }
}
