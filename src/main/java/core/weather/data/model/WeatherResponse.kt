package core.weather.data.model

/** The weather server's answer: one [Day] a day, today first. */
class WeatherResponse(val list: List<Day> = emptyList()) {

    /** A day's weather: its sky [type] (CLEAR_DAY, CLOUDY, LIGHT_RAIN, ...) and temperatures in °C. */
    class Day(val type: String = "", val highTemp: Int = 0, val lowTemp: Int = 0)
}
