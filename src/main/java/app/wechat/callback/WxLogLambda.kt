/*
 * Ignores the ConfigRequest it receives and only writes a fixed info log line when used as a
 * success handler.
 */
package app.wechat.callback

import app.base.lib.common.data.store.ConfigRequest
import com.mc.cpyr.wxsdk.WXManager

object WxLogLambda : (ConfigRequest) -> Unit {

    override fun invoke(t: ConfigRequest) {
        WXManager.Companion.createComponent(WXManager.Companion).info(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 133))
    }
}
