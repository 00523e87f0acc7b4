/*
 * Declares Retrofit GET calls for news, each returning an RxJava Single that emits one parsed body
 * or an error. All three send lsn, appVer, pid, cha and appid as query keys.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchNewsCategories(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Single<HttpResponse<List<NewsCate>>>

    /**
     * Only this call adds ctype to the shared query keys.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchNewsList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Single<HttpResponseWarp<List<News>>>

    /**
     * Sends neither ctype nor vgtype.
     */
    @GET("qihooApi/v4")
    fun fetchQihooNewsList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Single<HttpResponseWarp<List<News>>>
}
