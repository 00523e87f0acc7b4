/*
 * Sends connectivity, wifi-state and authentication broadcasts to NetworkStateReceiver and checks
 * what it posts to the NetworkData singleton. It also sends one request through a RetrofitFactory
 * service to a local MockWebServer and checks the path, the body and the user-agent text.
 */
package app.network.state

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import app.network.ApiService
import app.network.RetrofitFactory
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkStateReceiverTest {

    /**
     * Calls onReceive directly, without registering the receiver. Idling the main looper
     * afterwards delivers any values it posted.
     */
    private fun receive(intent: Intent) {
        NetworkStateReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun connectivityAndWifiBroadcastsReachNetworkData() {
        // NetworkData is one shared instance, so each assertion reads the value left by the
        // broadcast just before it.
        val data = NetworkData.getInstance()
        // the receiver's actions and extra keys are hidden: the test sends the same decoder calls' texts
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        receive(Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 147))
            .putExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149), info))
        assertEquals(NetworkStatus(NetworkState.CONNECTED, true, 0, ""), data.networkEvents.value)

        receive(Intent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33))
            .putExtra(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 241), WifiManager.WIFI_STATE_DISABLING))
        // WIFI_STATE_DISABLING maps to the library's TYPE_WIFI_DISABLING value.
        assertEquals(WifiState.TYPE_WIFI_DISABLING, data.wifiState.value)

        // an authentication answer: code 1 and other codes both post an error state; no code posts nothing
        val auth = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 246)
        receive(Intent(auth))
        // An authentication broadcast with no code leaves the earlier CONNECTED state in place.
        assertEquals(NetworkState.CONNECTED, data.networkEvents.value!!.state)
        receive(Intent(auth).putExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218), 3))
        // With code 3, the posted status holds ERROR_AUTHENTICATING and carries the code 3.
        assertEquals(NetworkStatus(NetworkState.ERROR_AUTHENTICATING, true, 3, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 149)), data.networkEvents.value)
    }

    @Test
    fun retrofitServiceFetchesABodyWithItsUserAgent() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("payload"))
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            val service = RetrofitFactory.createService(server.url("/").toString(), ApiService::class.java, null)
            // fetchUrl is given an absolute URL, so the recorded path is /file. await suspends
            // inside runBlocking until the body arrives.
            assertEquals("payload", service.fetchUrl(server.url("/file").toString()).await().string())
            val request = server.takeRequest()
            assertEquals("/file", request.path)
            // the header's hidden name and user-agent prefix come from the decoder stand-in as "name:index"
            val userAgent = common.strings.StringDecoder.decode(byteArrayOf(), 104) + android.os.Build.VERSION.SDK_INT + ";"
            // Matching against the whole rendered header block checks the text without naming the
            // header.
            assertTrue(request.headers.toString().contains(userAgent))
        }
    }
}
