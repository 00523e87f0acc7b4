package app.http.interceptor

import app.config.CacheOptions

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)

    class Chain(@JvmField val interceptors: List<Interceptor2>, @JvmField val index: Int, @JvmField val request: CacheOptions) {
        // Hands the request to the interceptor at [index], with the rest of the chain after it.
        fun proceed(request: CacheOptions) {
            if (index >= interceptors.size) throw IllegalStateException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 17))
            val next = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(next)
        }
    }
}
