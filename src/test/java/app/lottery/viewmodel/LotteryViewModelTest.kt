package app.lottery.viewmodel

import app.config.online.ConfigTestServer
import app.framework.core.component.AppComponentHolder
import app.lottery.config.SyncConfig
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lucky wheel's stored state: the draws left and the prize tiers are read back from the store (a result from
 * another day, or none, gives the default three tiers and 30 draws) and saved on the config server, here on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {

    private val model = LotteryViewModel()
    private val gson = AppComponentHolder.baseAppComponent.gson()

    @Test
    fun storedResultOfTodayIsKeptAndAnOldOrMissingOneGivesTheDefault() {
        val today = SyncConfig(true, 30, 12, System.currentTimeMillis(), listOf(SyncConfig.SyncItem(1, 2, 5, false)))
        LotteryInfoConsumer<String>(model).accept(gson.toJson(today))
        assertEquals(12, model.remainingTimes.value)
        assertEquals(today, model.lotteryResult.value)

        val old = today.copy(lastUpdated = System.currentTimeMillis() - 2 * 86_400_000L)
        LotteryInfoConsumer<String>(model).accept(gson.toJson(old))
        assertEquals(30, model.remainingTimes.value)
        assertEquals(listOf(5, 10, 15), model.lotteryResult.value!!.items.map { it.size })

        LotteryErrorConsumer<Throwable>(model).accept(RuntimeException("offline"))
        assertEquals(model.buildDefaultResult(), model.lotteryResult.value)
    }

    @Test
    fun todaysResultIsSavedOnTheConfigServer() {
        val server = ConfigTestServer.server
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val today = SyncConfig(true, 30, 9, System.currentTimeMillis(), listOf(SyncConfig.SyncItem(1, 3, 5, false)))
        model.lotteryResult.value = today
        model.checkAndSubmit()
        // the start's own config reads may reach the server too: the save is the POST
        val request = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "POST" }
        val body = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        assertTrue(body, body.contains(gson.toJson(today)))
    }
}
