/*
 * Gson-mapped envelope: errno defaults to -1, and getResponseData returns the data payload.
 */
package app.ads.api

import com.google.gson.annotations.SerializedName

open class ApiResponse<T>  {
    @SerializedName("errno")
    private var errno = -1

    @SerializedName("data")
    var data: T? = null

    fun getResponseData(): T? {
        return data
    }
}
