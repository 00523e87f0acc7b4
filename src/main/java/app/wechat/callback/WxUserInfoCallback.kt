/*
 * Copies the user-info result into the OAuthUserToken passed in by WxLoginCallback, reports it to
 * the manager's loginListener with code 200 and marks the user as logged in. Then, only if the
 * token holds both an access and a refresh token, it stamps the token's times and posts it as JSON
 * to a server endpoint. The server's reply is only logged through WxLogLambda, so it does not
 * change the outcome already reported.
 */
package app.wechat.callback

import app.support.log.file.core.output.FileLogger
import app.net.request.ApiRequest as ApiClient
import app.social.login.WxLoginListener
import app.social.login.WxLoginResult
import app.wechat.oauth.model.OAuthUserToken
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class WxUserInfoCallback(
    val wxManager: WXManager,
    val userInfo: OAuthUserToken
) : WxLoginListener {

    override fun onComplete(result: WxLoginResult?) {
        if (result != null) {
            val resultMap = HashMap<String, Any>()
            // Fields are read by key from the map that fillMap filled. Each lookup is cast to
            // String?, so a missing key gives null, and a non-String value throws
            // ClassCastException, which is not caught here.
            result.fillMap(resultMap)
            WXManager.Companion.createComponent(WXManager.Companion).debug(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 4) + resultMap + "]")

            userInfo.access_token = resultMap[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 228)] as String?
            userInfo.open_id = resultMap[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103)] as String?
            userInfo.union_id = resultMap[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 250)] as String?
            userInfo.head_img_url = resultMap[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172)] as String?
            userInfo.nick_name = resultMap[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 145)] as String?

            // A missing value leaves the field null, an unparsable one falls back to 1
            val sex: Int? = try {
                val sexStr = resultMap[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 73)] as String?
                sexStr?.toInt()
            } catch (e: Exception) {
                1
            }
            userInfo.sex = sex

            userInfo.country = resultMap[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 94)] as String?
            userInfo.province = resultMap[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 34)] as String?
            userInfo.city = resultMap[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 38)] as String?

            wxManager.saveLoginState(true)
            // The listener is told of success before the upload below, so the caller sees 200 even
            // when no upload happens.
            wxManager.loginListener?.onResult(200, userInfo)
            wxManager.saveLoginState(true)

            // refresh_token is not assigned in this method, so the upload depends on it already
            // being set on the token that was passed in.
            if (userInfo.access_token != null && userInfo.refresh_token != null) {
                // A value of 0 is treated as unset, so created_time is stamped once and then kept,
                // while updated_time changes on every upload.
                if (userInfo.created_time == 0L) {
                    userInfo.created_time = System.currentTimeMillis()
                }
                userInfo.updated_time = System.currentTimeMillis()
                // The catch covers only serialization and request setup; errors the request emits
                // later are not routed here.
                try {
                    val gson = wxManager.baseComponent.value
                    val jsonStr = gson.toJson(userInfo)
                    val service = ApiClient.service()
                    val url = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 183)
                    val request = service.post(url, jsonStr)
                        .compose(wxManager.appComponent.value.transformer())
                    request.subscribeBy(onSuccess = WxLogLambda)
                } catch (e: Exception) {
                    FileLogger.tag(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 174))
                        .error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 115) + e.message)
                }
            }
        } else {
            // A null result is only logged, and the loginListener gets no call in this case.
            WXManager.Companion.createComponent(WXManager.Companion).error(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 199))
        }
    }
}
