package app.ads.api

import io.reactivex.rxjava3.functions.Function

/** Maps a response to its list, or to an empty list when the response has none. */
object ListOrEmptyMapper : Function<ApiResponse<List<*>>, List<*>> {
    override fun apply(response: ApiResponse<List<*>>): List<*> {
        return response.data ?: emptyList<Any>()
    }
}
