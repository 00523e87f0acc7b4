/*
 * Checks WeChat sign-in in two parts. The first points ApiSessionManager at a MockWebServer
 * through a system property, calls WeChatAuth.instance.login, and polls until resultLive holds the
 * token parsed from the served JSON. The second calls JsonResponseConsumer and WxErrorConsumer
 * directly and records the codes a WXManager.LoginListener receives: 200 for a parsable answer,
 * -105 for an empty or unparsable answer or an error, and -104 when a new sign-in is asked for and
 * fails.
 */
package app.wechat.auth

import androidx.fragment.app.FragmentActivity
import app.config.online.ApiSessionManager
import app.wechat.callback.JsonResponseConsumer
import app.wechat.callback.WxErrorConsumer
import app.wechat.oauth.model.OAuthUserToken
import com.mc.cpyr.wxsdk.WXManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class WeChatAuthTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        // The base URL property and the server are reset so the next test starts clean.
        System.clearProperty(ApiSessionManager.BASE_URL_SETTING)
        server.shutdown()
    }

    @Test
    fun loginFetchesTheTokenFromTheServerAndPostsIt() {
        server.enqueue(MockResponse().setBody("""{"access_token":"tok","open_id":"oid"}"""))
        server.start()
        System.setProperty(ApiSessionManager.BASE_URL_SETTING, server.url("/").toString())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        WeChatAuth.instance.login(activity, false)
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s and idles the main looper each round, so the posted token can reach
        // resultLive.
        while (WeChatAuth.instance.resultLive.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        val token = WeChatAuth.instance.resultLive.value!!
        assertEquals("tok", token.access_token)
        assertEquals("oid", token.open_id)
        // The expected request path is what this call returns for these arguments.
        val path = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 123)
        assertEquals("/$path", server.takeRequest().path)
    }

    @Test
    fun tokenAnswersAndErrorsGiveTheListenerItsCodes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val codes = mutableListOf<Int>()
        val manager = WXManager(activity, activity)
        val listener = object : WXManager.LoginListener {
            override fun onResult(code: Int, token: OAuthUserToken?) {
                codes += code
            }
        }
        manager.loginListener = listener

        JsonResponseConsumer<String>(manager, false, listener).accept("""{"open_id":"oid"}""")
        JsonResponseConsumer<String>(manager, false, listener).accept("")
        JsonResponseConsumer<String>(manager, false, listener).accept("not json")
        // An error from the request gets the same code as a bad answer.
        WxErrorConsumer<Throwable>(manager, false, listener).accept(IOException("down"))
        // asked to sign in again: the WeChat sign-in (a refusing stand-in) fails
        JsonResponseConsumer<String>(manager, true, listener).accept("""{"open_id":"oid"}""")

        assertEquals(listOf(200, -105, -105, -105, -104), codes)
    }
}
