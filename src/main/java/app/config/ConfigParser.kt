package app.config

import app.framework.base.core.remote.api.ApiResponse
import app.framework.core.component.AppComponentHolder
import io.reactivex.rxjava3.functions.Function

/** Reads the config stored under [key] out of the server's reply, as a [type]. */
class ConfigParser<T : Any>(private val key: String, private val type: Class<T>) : Function<ApiResponse, T> {
    override fun apply(response: ApiResponse): T {
        val json = response.data ?: throw NoSuchElementException("No config stored under $key")
        return AppComponentHolder.baseAppComponent.gson().fromJson(json, type)
            ?: throw NoSuchElementException("Empty config stored under $key")
    }
}
