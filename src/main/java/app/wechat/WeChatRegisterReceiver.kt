/*
 * Handles a broadcast by writing a file log line, reading a stored app id through AdManager with
 * the application context and registering that id with the WeChat open SDK.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.util.manager.AdManager
import app.support.log.file.core.output.FileLogger
import app.protect.strings.TextDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import StringTables.StringDecoder

class WeChatRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = FileLogger.getLogger(WeChatRegisterReceiver::class.java.simpleName)

        logger.log(TextDecoder.decode(byteArrayOf(), 54))

        // When the context is null, nothing is registered and only the log line is written.
        context?.let {
            val applicationContext = it.applicationContext

            val appid = AdManager.getString(applicationContext, StringDecoder.decode(byteArrayOf(), 4), "")

            // The same id that created the API instance is the one passed to registerApp.
            WXAPIFactory.createWXAPI(it, appid).also { api ->
                api.registerApp(appid)
            }
        }
    }
}
