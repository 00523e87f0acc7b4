package app.ads.api

import io.reactivex.rxjava3.functions.Function

/** Maps a response to its list, or to an empty list when the response has none. */
object ListOrEmptyMapper : Function<ApiResponse<List<StatusInfo>>, List<StatusInfo>> {
    override fun apply(response: ApiResponse<List<StatusInfo>>): List<StatusInfo> {
        return response.data ?: emptyList()
    }
}
