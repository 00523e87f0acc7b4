package app.hotspot.network

import o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O

internal const val HOT_API_URL = "https://top.baidu.com/mobile_v2/buzz/hotspot"

internal class ApiResponse<T> {
    @ooO0O0O("success")
    private var success = 0

    @ooO0O0O("result")
    var result: T? = null
}
