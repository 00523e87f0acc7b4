package app.base.data.remote.sync

import core.weather.data.model.WeatherResponse
import io.reactivex.rxjava3.functions.Consumer

/** Last step of a weather update: a forecast with at least one day becomes the latest weather. */
object UpdateResultConsumer : Consumer<WeatherResponse> {
    override fun accept(response: WeatherResponse) {
        if (response.list.isNotEmpty()) WeatherRepository.weather.value = response
    }
}
