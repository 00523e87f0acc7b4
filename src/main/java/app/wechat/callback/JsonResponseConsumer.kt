/*
 * Handles a login response body that arrives as a string, parsing a non-empty body into an
 * OAuthUserToken with the manager's Gson instance. Each outcome, whether parsed, failed to parse
 * or empty, then either hands control back to WXManager.login2 when fallbackToManager is set, or
 * reports to the optional callback with 200 and the token, or with -105 and null.
 */
package app.wechat.callback

import app.wechat.oauth.model.OAuthUserToken
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class JsonResponseConsumer<T>(
    val wxManager: WXManager,
    val fallbackToManager: Boolean,
    val callback: WXManager.LoginListener?
) : Consumer<Any> {

    override fun accept(body: Any) {
        // The cast sits outside the try, so a body that is not a String throws ClassCastException
        // instead of becoming a -105 result.
        val jsonStr = body as String
        if (jsonStr.isNotEmpty()) {
            try {
                val gson = wxManager.baseComponent.value
                val object2 = gson.fromJson(jsonStr, OAuthUserToken::class.java)
                if (fallbackToManager) {
                    WXManager.login2(wxManager)
                } else {
                    callback?.onResult(200, object2)
                }
            } catch (th: Exception) {
                WXManager.Companion.createComponent(WXManager.Companion).error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 78) + th.message)
                if (fallbackToManager) {
                    WXManager.login2(wxManager)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            WXManager.Companion.createComponent(WXManager.Companion).info(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248))
            if (fallbackToManager) {
                WXManager.login2(wxManager)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
