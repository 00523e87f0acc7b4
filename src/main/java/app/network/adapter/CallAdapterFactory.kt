/*
 * A Retrofit call adapter factory that accepts only service methods declared to return
 * Deferred<T>, and uses T as the response type. Each adapted call is enqueued at once into a
 * CompletableDeferred. That deferred is completed from the callback: with the body on a successful
 * status, with an HttpException for any other status, or with the transport failure.
 */
package app.network.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/** Lets a service method return a [Deferred] body: the call is enqueued and the deferred completes with the body or the failure. */
class CallAdapterFactory(private val scope: CoroutineScope?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory; a raw Deferred without a type
        // argument is declined as well.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Deferred<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any?> {
                // When a scope is given, its Job becomes the deferred's parent, so cancelling the
                // scope cancels the deferred; without a scope there is no parent.
                val deferred = CompletableDeferred<Any?>(scope?.coroutineContext?.get(kotlinx.coroutines.Job))
                // Cancelling the deferred also cancels the HTTP call.
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // A successful response with no body completes the deferred with null.
                        if (response.isSuccessful) deferred.complete(response.body()) else deferred.completeExceptionally(HttpException(response))
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                })
                return deferred
            }
        }
    }
}
