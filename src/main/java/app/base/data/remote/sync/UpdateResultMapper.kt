/*
 * Parses the fetched weather JSON into a WeatherResponse using the app-wide Gson.
 */
package app.base.data.remote.sync

import app.framework.core.component.AppComponentHolder
import core.weather.data.model.WeatherResponse
import io.reactivex.rxjava3.functions.Function

/** Reads the weather server's JSON answer. */
object UpdateResultMapper : Function<String, WeatherResponse> {
    /**
     * Malformed JSON makes Gson throw, which errors the stream.
     */
    override fun apply(json: String): WeatherResponse =
        AppComponentHolder.baseAppComponent.gson().fromJson(json, WeatherResponse::class.java)
}
