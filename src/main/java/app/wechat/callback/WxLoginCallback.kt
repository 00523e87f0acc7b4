/*
 * Receives the social login result. Code 1 starts a user-info request through SocialManager,
 * answered by a WxUserInfoCallback that holds a fresh OAuthUserToken. Any other result, null
 * included, is logged, shown as a toast and reported to the manager's loginListener as -104.
 */
package app.wechat.callback

import android.widget.Toast
import app.social.login.WxLoginListener
import app.social.login.WxLoginResult
import app.wechat.oauth.model.OAuthUserToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

class WxLoginCallback(
    val wxManager: WXManager
) : WxLoginListener {

    override fun onComplete(result: WxLoginResult?) {
        WXManager.Companion.createComponent(WXManager.Companion).info(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 184) + result + "]")
        if (result != null && result.code == 1) {
            val token = OAuthUserToken()
            SocialManager.getInstance().updateUserInfo(1, WxUserInfoCallback(wxManager, token))
        } else {
            WXManager.Companion.createComponent(WXManager.Companion).info(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 189) + (result?.message ?: "null") + "]"
            )
            // No toast appears for a null result, or once the manager's context reference has been
            // cleared.
            result?.let { res ->
                wxManager.contextRef.get()?.let { context ->
                    Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
                }
            }
            wxManager.loginListener?.onResult(-104, null)
        }
    }
}
