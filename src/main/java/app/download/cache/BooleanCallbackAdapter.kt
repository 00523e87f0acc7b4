/*
 * Forwards each RxJava item to a Kotlin callback, cast to Boolean.
 */
package app.download.cache

import io.reactivex.rxjava3.functions.Consumer

class BooleanCallbackAdapter<T : Any>(val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t as Boolean)
    }
}
