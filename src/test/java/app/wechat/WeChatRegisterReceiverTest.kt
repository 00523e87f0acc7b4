package app.wechat

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** WeChat: WeChat's refresh broadcast reaches the manifest's receiver, which registers the app with the SDK. */
@RunWith(RobolectricTestRunner::class)
class WeChatRegisterReceiverTest {

    @Test
    fun weChatsRefreshBroadcastRegistersTheAppWithTheSdk() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        shadowOf(Looper.getMainLooper()).idle()
        // the served SDK was asked to register (WeChat isn't installed, so its signature check refuses)
        val sdkLogs = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        assertTrue(sdkLogs.toString(), sdkLogs.any { it.contains("register app") })
    }
}
