/*
 * Adds each value that an RxJava stream emits to a shared list, casting it to StorageItem first.
 */
package app.cache.scan

import android.content.Context
import app.storage.uri.StorageItem
import app.framework.base.core.component.application.AdManager
import io.reactivex.rxjava3.functions.Consumer

internal class ListCollector<T>(
    adManager: AdManager,
    context: Context,
    @JvmField val destination: Map<String, String>,
    @JvmField val list: MutableList<Any?>
) : Consumer<Any> {
    override fun accept(value: Any) {
        // A value of any other type throws ClassCastException here, so it is never added to the
        // list.
        value as StorageItem
        list += value
    }
}
