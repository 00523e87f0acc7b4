package app.ads.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ValueMapper<T, R> : Function<Long, Observable<Any>> {
    // Every value maps to the same shared observable instance
    override fun apply(value: Long): Observable<Any> {
        return Observable.empty()
    }

    companion object {
        @JvmField
        val instance = ValueMapper<Any, Any>()
    }
}
