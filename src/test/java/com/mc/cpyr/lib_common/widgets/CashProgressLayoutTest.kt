package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.online.ApiSessionManager
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashProgressLayoutTest {

    @Test
    fun moneyFillsTheFirstBarThenTheSecond() {
        // the award counter asks the config server for its settings: a local one that has none
        MockWebServer().use { server ->
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty(ApiSessionManager.BASE_URL_SETTING, server.url("/").toString())

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val layout = CashProgressLayout(activity)
            layout.mMax = 100
            layout.mMoney = 45f
            // the count runs up over a second; the first bar holds 30 steps, the second the rest up to the target
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val first = layout.findViewById<ProgressBar>(R.id.progress_bar)!!
            val second = layout.findViewById<ProgressBar>(R.id.secondary_progress_bar)!!
            assertEquals(30, first.progress)
            assertEquals(70, second.max)
            assertEquals(15, second.progress)
        }
    }
}
