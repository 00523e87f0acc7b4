/*
 * Handles an error from a login stream by logging the throwable's message, then either retrying
 * through WXManager.login2 when fallbackToManager is set or reporting -105 with null to the
 * optional callback.
 */
package app.wechat.callback

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class WxErrorConsumer<T>(
    val wxManager: WXManager,
    val fallbackToManager: Boolean,
    val callback: WXManager.LoginListener?
) : Consumer<Any> {

    override fun accept(throwable: Any) {
        val th = throwable as Throwable
        WXManager.Companion.createComponent(WXManager.Companion).error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33) + th.message)
        if (fallbackToManager) {
            WXManager.login2(wxManager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
