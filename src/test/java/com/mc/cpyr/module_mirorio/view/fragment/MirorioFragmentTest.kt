package com.mc.cpyr.module_mirorio.view.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.config.online.ConfigTestServer
import app.titlecontainer.ContainerTitleActivity
import app.ui.base4.ErrorState
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.text.StringCipher

/**
 * Scratch card: the route "/mirorio/pages/home" in its container shows the card with the prize
 * ticker; the play limit comes from the config server (here one on 127.0.0.1); a play asks the server, scratches
 * the card, uses one play and uploads the day's record.
 */
@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    private val server = ConfigTestServer.server
    private val posts = CopyOnWriteArrayList<String>()

    @After
    fun restoreQueue() {
        server.dispatcher = QueueDispatcher().apply { setFailFast(true) }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(20)
            // the overlay animations and award dialogs stop at their hidden texts; the page goes on
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        }
    }

    /** Opens the page by its route in its container, with the config server holding [limit] plays for today. */
    private fun openPage(limit: Int): MirorioFragment {
        val state = """{\"limit\":$limit,\"enabled\":true,\"timeMillis\":${System.currentTimeMillis()}}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "POST") posts.add(request.body.readUtf8())
                return MockResponse().setBody("""{"code":0,"data":"$state"}""")
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/mirorio/pages/home")
        val controller = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent)
        // laid out, the play button's overlay animation stops at its hidden asset name; the page goes on
        runCatching { controller.setup() }
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<MirorioFragment>().single()
        idleUntil { page.getMirorioViewModel().loading.value != null }
        return page
    }

    /** Plays once: the card's art is a one-second placeholder animation. */
    private fun play(page: MirorioFragment) {
        val card = page.getBinding<GameScratchFragmentMirorioBinding>().awardView
        card.lottieView.setComposition(
            LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[]}""", null).value!!
        )
        card.playButton.performClick()
    }

    @Test
    fun routePageShowsTheCardAndAPlayUsesOneAndUploadsTheRecord() {
        val page = openPage(7)
        val model = page.getMirorioViewModel()
        assertEquals(7, model.limit)
        assertEquals(26, page.getBinding<GameScratchFragmentMirorioBinding>().awardView.marqueeView.messages.size)

        play(page)
        idleUntil { posts.any { it.contains("%22limit%22%3A6") } }
        assertEquals(6, model.limit)
        assertEquals(1, model.count)
        assertEquals(6, model.state.limit)
        // the day's record goes to the server with the plays left
        assertTrue(posts.toString(), posts.any { it.contains("%22limit%22%3A6") })
    }

    @Test
    fun withNoPlaysLeftAPlayShowsTheErrorAndAwardsNothing() {
        val page = openPage(0)
        val model = page.getMirorioViewModel()
        play(page)
        idleUntil { model.commands.value is ErrorState }
        val error = model.commands.value as ErrorState
        assertEquals(error.message, (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(0, model.count)
        assertFalse(posts.toString(), posts.any { it.contains("%22limit%22") })
    }
}
