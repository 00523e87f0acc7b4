package app.hotspot.network

import com.google.gson.annotations.SerializedName

/** The hot list's address: the setting app.hotspot.url, by default the code's. */
internal val HOT_API_URL: String = System.getProperty("app.hotspot.url") ?: "https://top.baidu.com/mobile_v2/buzz/hotspot"

internal class ApiResponse<T> {
    @SerializedName("success")
    private var success = 0

    @SerializedName("result")
    var result: T? = null
}
