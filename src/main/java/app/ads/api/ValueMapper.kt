package app.ads.api

import io.reactivex.rxjava3.functions.Function

class ValueMapper<T, R> : Function<Long, Any> {
    // Every value maps to the same shared observable instance
    override fun apply(value: Long): Any {
        return o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.oO00ooOO_2.o00o0oo
    }

    companion object {
        @JvmField
        val instance = ValueMapper<Any, Any>()
    }
}
