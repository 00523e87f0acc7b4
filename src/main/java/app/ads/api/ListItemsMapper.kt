/*
 * Maps an API response to its nested feed list and calls formatDate on each item in place. A null
 * at either level yields an empty list.
 */
package app.ads.api

import io.reactivex.rxjava3.functions.Function

object ListItemsMapper : Function<ApiResponse<ListResponse<List<FeedItem>>>, List<FeedItem>> {
    override fun apply(response: ApiResponse<ListResponse<List<FeedItem>>>): List<FeedItem> {
        return response.data?.data?.onEach {
            it.formatDate()
        } ?: emptyList()
    }
}
