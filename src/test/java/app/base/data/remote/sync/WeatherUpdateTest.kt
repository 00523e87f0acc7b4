/*
 * Runs the weather update chain against a local MockWebServer whose address is handed over in a
 * system property, then reads the outcome from the shared WeatherRepository.weather, which each
 * test resets first so one test's weather cannot pass another.
 */
package app.base.data.remote.sync

import io.reactivex.rxjava3.core.Flowable
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lock-screen clock page's weather update (the chain TutorialFragment runs), against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WeatherUpdateTest {

    private val server = MockWebServer()

    @Before
    fun pointTheSettingAtTheServer() {
        // Port 0 lets the system pick a free port; server.url then gives the address actually
        // bound.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(WeatherRepository.URL_SETTING, server.url("/weather").toString())
        WeatherRepository.weather.value = null
    }

    @After
    fun stop() {
        System.clearProperty(WeatherRepository.URL_SETTING)
        server.shutdown()
    }

    /**
     * One element drives the chain once, and blockingSubscribe returns only after the consumer has
     * run, so the assertions see its result.
     */
    private fun update() = Flowable.just(1).flatMap(UpdateSourceMapper).toObservable()
        .flatMap(UpdateFlatMapper).map(UpdateResultMapper).blockingSubscribe(UpdateResultConsumer)

    @Test
    fun forecastFromTheServerBecomesTheLatestWeather() {
        server.enqueue(MockResponse().setBody("""{"list":[{"type":"LIGHT_RAIN","highTemp":21,"lowTemp":15}]}"""))
        update()
        assertEquals("/weather", server.takeRequest().path)
        val today = WeatherRepository.weather.value!!.list[0]
        assertEquals(listOf("LIGHT_RAIN", 21, 15), listOf(today.type, today.highTemp, today.lowTemp))
    }

    @Test
    fun failedOrEmptyAnswerLeavesNoWeather() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"list":[]}"""))
        update()
        // The first call gets the 500 answer and the second the empty list; neither may leave a
        // weather behind.
        update()
        assertNull(WeatherRepository.weather.value)
    }
}
