package app.ads.api

import com.google.gson.annotations.SerializedName as ooO0O0O

open class ApiResponse<T>  {
    @ooO0O0O("errno")
    private var errno = -1

    @ooO0O0O("data")
    var data: T? = null

    fun getResponseData(): T? {
        return data
    }
}
