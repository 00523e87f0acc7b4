package app.ads.api

import o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O

open class ApiResponse<T>  {
    @ooO0O0O("errno")
    private var errno = -1

    @ooO0O0O("data")
    private var data: T? = null

    fun getResponseData(): T? {
        return data
    }
}
