package app.hotspot.network

import com.google.gson.annotations.SerializedName as ooO0O0O

/** The hot list's address: the setting app.hotspot.url, by default the code's. */
internal val HOT_API_URL: String = System.getProperty("app.hotspot.url") ?: "https://top.baidu.com/mobile_v2/buzz/hotspot"

internal class ApiResponse<T> {
    @ooO0O0O("success")
    private var success = 0

    @ooO0O0O("result")
    var result: T? = null
}
