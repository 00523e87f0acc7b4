package page.factory.impl

import app.flow.fragment.factory.FlowFragmentFactory
import app.flow.fragment.factory.PlaqueFragmentFactory
import app.settings.AppConfig2
import app.web.callback.Action
import app.util.text.crypt.StringDecoder
import com.google.gson.Gson
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class PageFactoryTest {

    private fun route(name: String) = AppConfig2.Route2().apply { setName(name) }

    private var actions = 0

    private val action = object : Action {
        override fun run() {
            actions++
        }
    }

    private fun request(name: String) = PageRequest(route(name), "scene", "step1", true)

    @Test
    fun createStopsAtTheHiddenFlowNamesItComparesFirst() {
        // the first flow name PageFactory compares with is DecodedStrings' inline decoding of an empty byte array:
        // its class init fails (ExceptionInInitializerError, then NoClassDefFoundError on later uses)
        assertThrows(LinkageError::class.java) {
            PageFactory.create(request(StringDecoder.decode(byteArrayOf(), 29)))
        }
    }

    @Test
    fun plaqueAndFlowFactoriesMakeTheirPageOrEndTheFlowWithoutAnAd() {
        val plaque = PlaqueFragmentFactory(request("plaque")).createFragment(route("plaque"), action)
        assertTrue(plaque is AdPFragment)
        // the plaque page hands its clicks to the flow when it closes: none (0) ends the flow, a click doesn't
        (plaque as AdPFragment).onDismiss!!.accept(1)
        assertEquals(0, actions)
        plaque.onDismiss!!.accept(0)
        assertEquals(1, actions)

        // no unlock ad is ready (the ad SDK stand-ins): the flow's action runs and the page stops with code 211
        val error = assertThrows(AdsException::class.java) {
            FlowFragmentFactory(request("video")).createFragment(route("video"), action)
        }
        assertEquals(211, error.code)
        assertEquals(2, actions)
    }

    @Test
    fun aFlowPathReadBackFromItsSerialFormFindsItsSteps() {
        val out = ByteArrayOutputStream()
        val route = Gson().fromJson("""{"path":["open","video"]}""", AppConfig2.Route2::class.java)
        ObjectOutputStream(out).use { it.writeObject(PageRequest(route, "scene").toFlowPath()) }
        val copy = ObjectInputStream(ByteArrayInputStream(out.toByteArray())).readObject() as FlowPath
        assertEquals("video", copy.getStepPath(2))
    }
}
