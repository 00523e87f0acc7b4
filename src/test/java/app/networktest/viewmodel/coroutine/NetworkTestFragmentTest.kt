package app.networktest.viewmodel.coroutine

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.scene.model.SceneQuery
import app.scenes.model.LandingSceneImpl
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val paths = ArrayList<String>()

    @After
    fun stop() {
        System.clearProperty("app.networktest.downloadUrl")
        ScenesManager.instance.scenes.clear()
        server.stop(0)
    }

    /** Shows the speed-test page as its scene does, then runs its test steps against the server's answer. */
    private fun runTheSpeedTest(status: Int, body: ByteArray): NetworkTestFragment {
        server.createContext("/speed") { exchange ->
            paths.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // no download address in the online config: the page takes the setting's
        System.setProperty("app.networktest.downloadUrl", "http://127.0.0.1:${server.address.port}/speed")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val box = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(box)
        val scene = LandingSceneImpl()
        // the page inflates, then its set-up stops at a hidden highlight colour
        assertThrows(IllegalArgumentException::class.java) {
            scene.showWithCallback(activity, box) {}
            shadowOf(Looper.getMainLooper()).idle()
        }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NetworkTestFragment>().single()
        // its scene's registration stops at a hidden colour too, so the scene goes into the manager's table as it
        ScenesManager.instance.scenes[12] = scene
        page.viewModel.setQuery(SceneQuery(12, emptyList(), "", "", ""))

        var answer: Boolean? = null
        page.observeAnimationStart { answer = it }
        val end = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(true, answer)
        assertFalse(page.networkViewModel.running)
        assertEquals(100f, page.networkViewModel.progress.value)
        assertEquals(listOf("/speed"), paths)
        return page
    }

    @Test
    fun thePagesStepsTestTheDelayDownloadFromTheSettingsAddressAndReportTheSpeed() {
        val page = runTheSpeedTest(200, ByteArray(200_000))
        // the delay test's command (a hidden program) prints nothing: -1
        assertEquals(-1, page.networkViewModel.delayMs.value)
        val result = page.networkViewModel.netDelayResult.value!!
        assertEquals(0, result.code)
        assertTrue(result.data!! > 0)
    }

    @Test
    fun aFailedDownloadIsReportedAsCodeMinusOneAndARunAgainShowsTheLoadingTextAgain() {
        val page = runTheSpeedTest(500, ByteArray(0))
        assertEquals(-1, page.networkViewModel.netDelayResult.value!!.code)
        // the loading layout's observer, as the set-up registers it after the hidden colour (the stopped page isn't
        // started, so it listens always here): a run's end hides the layout, the next run's start shows it again
        page.viewModel.loadingState.observeForever(VisibilityObserver<Any>(page))
        val loading = page.requireView().findViewById<View>(app.R.id.include_layout)!!
        page.viewModel.loadingState.value = true
        page.viewModel.loadingState.value = false
        assertEquals(View.INVISIBLE, loading.visibility)
        page.viewModel.loadingState.value = true
        assertEquals(View.VISIBLE, loading.visibility)
    }
}
