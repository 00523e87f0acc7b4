/*
 * Retrofit interface for the message service: each call is a GET whose query carries lsn, appVer,
 * pid, cha and appid, and returns an RxJava Observable of an ApiResponse wrapper.
 */
package app.ads.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    /**
     * vgtype is fixed in the path, so tabs and messages share one endpoint and differ only by it.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<List<StatusInfo>>>

    /**
     * Adds ctype to the common parameters; the feed list comes wrapped in a ListResponse.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<ListResponse<List<FeedItem>>>>

    /**
     * Same parameters as getTabs on a separate path, with the same response shape as getMessages.
     */
    @GET("qihooApi/v4")
    fun getQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<ListResponse<List<FeedItem>>>>
}
