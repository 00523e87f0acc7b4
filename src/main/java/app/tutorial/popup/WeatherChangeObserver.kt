/*
 * Renders the first entry of a WeatherResponse into the TutorialFragment's binding. It makes the
 * overlay visible, picks a small weather icon from the entry's type name and writes a high~low
 * temperature line into the title. The binding is cast to TabConfigStrategy each time it is used,
 * so a different binding type throws at the first cast.
 */
package app.tutorial.popup

import android.view.View
import app.lock.screen.ui.core.databinding.LscLayoutBatChaKlContainerBinding as TabConfigStrategy
import common.text.span.SpanUtils
import core.weather.R
import core.weather.data.model.WeatherResponse
import androidx.lifecycle.Observer
import support.strings.StringDecoder

class WeatherChangeObserver<T>(val host: TutorialFragment): Observer<T> {
    override fun onChanged(result: T) {
        // The cast throws if the observed value is not a WeatherResponse.
        val weatherResponseList = (result as WeatherResponse).list
        // Only index 0 is read, and an empty list throws here before anything changes on screen.
        val weatherResponse = weatherResponseList[0]
        (host.binding as TabConfigStrategy).overlay.visibility = View.VISIBLE
        // The match is on the type's string form, so the type must render exactly as these
        // constant names. Day and night variants share one icon.
        val wr = when (weatherResponse.type.toString()) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> {
                R.drawable.ic_sunny_small
            }

            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> {
                R.drawable.ic_cloudy_small
            }

            "CLOUDY" -> {
                R.drawable.ic_overcast_small
            }

            "WIND" -> {
                R.drawable.ic_gale_small
            }

            "LIGHT_HAZE" -> {
                R.drawable.ic_mild_haze_small
            }

            "MODERATE_HAZE" -> {
                R.drawable.ic_moderate_haze_small
            }

            "HEAVY_HAZE" -> {
                R.drawable.ic_severe_haze_small
            }

            "LIGHT_RAIN" -> {
                R.drawable.ic_light_rain_small
            }

            "MODERATE_RAIN" -> {
                R.drawable.ic_moderate_rain_small
            }

            "HEAVY_RAIN" -> {
                R.drawable.ic_heavy_rain_small
            }

            "STORM_RAIN" -> {
                R.drawable.ic_rainstorm_small
            }

            "FOG" -> {
                R.drawable.ic_fog_small
            }

            "LIGHT_SNOW" -> {
                R.drawable.ic_light_snow_small
            }

            "MODERATE_SNOW" -> {
                R.drawable.ic_moderate_snow_small
            }

            "HEAVY_SNOW" -> {
                R.drawable.ic_heavy_snow_small
            }

            "STORM_SNOW" -> {
                R.drawable.ic_blizzard_small
            }

            "DUST" -> {
                R.drawable.ic_floating_dust_small
            }

            "SAND" -> {
                R.drawable.ic_sand_dust_small
            }

            else -> {
                R.drawable.ic_sunny_small
            }
        }
        val titleText = (host.binding as TabConfigStrategy).titleText
        // The text is built as a prefix, the high value, '~', the low value and a suffix. With a
        // high of 30 and a low of 22, the middle reads 30~22.
        titleText.text =
            SpanUtils.get(byteArrayOf(), 87, titleText)
                .append(weatherResponse.highTemp)
                .append('~')
                .append(weatherResponse.lowTemp)
                .append(StringDecoder.decode(byteArrayOf(), 77))
                .toString()
        (host.binding as TabConfigStrategy).iconView.setImageResource(wr)
    }
}
