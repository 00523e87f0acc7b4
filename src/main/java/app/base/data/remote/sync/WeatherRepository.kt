package app.base.data.remote.sync

import androidx.lifecycle.MutableLiveData
import app.config.online.ApiSessionManager
import core.weather.data.model.WeatherResponse

/** The latest weather, filled by the update chain (UpdateSourceMapper ... UpdateResultConsumer). */
object WeatherRepository {

    /** The setting (a system property) that gives the weather server's URL. */
    const val URL_SETTING = "app.weather.url"

    val weather = MutableLiveData<WeatherResponse>()

    /** The weather URL: the setting's, else the app server's weather path. */
    fun url(): String = System.getProperty(URL_SETTING) ?: ApiSessionManager.baseUrl + "weather"
}
