/*
 * Runs a WeChat login through WXManager and publishes the resulting token on resultLive. The login
 * method builds a fresh manager and a LoginListener for each call, stores the listener on the
 * manager, then subscribes to an ApiRequest and hands that same listener to both the response
 * consumer and the error consumer. onResult only posts when the code is 200 and a token is
 * present. Any screen reads the outcome through the shared instance's resultLive.
 */
package app.wechat.auth

import androidx.fragment.app.FragmentActivity
import app.debug.AppLogger
import app.mine.log.DebugLog
import app.net.request.ApiRequest
import app.wechat.callback.JsonResponseConsumer
import app.wechat.callback.WxErrorConsumer
import app.wechat.oauth.model.OAuthUserToken
import com.mc.cpyr.wxsdk.WXManager
import androidx.lifecycle.MutableLiveData

/**
 * 微信授权管理器
 */
class WeChatAuth {

    /** 结果 LiveData */
    val resultLive = MutableLiveData<OAuthUserToken>()

    companion object {
        /** 单例 */
        val instance: WeChatAuth by lazy { WeChatAuth() }

        // Runs once, when WeChatAuth's class is first initialized, which always happens before
        // instance can be read.
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 15)
        }
    }

    /**
     * 登录微信
     */
    fun login(activity: FragmentActivity, isFirst: Boolean) {
        // The activity is passed as both constructor arguments. Nothing is kept between calls, so
        // each login gets its own manager and listener.
        val manager = WXManager(activity, activity)
        val listener = object : WXManager.LoginListener {
            override fun onResult(errorCode: Int, token: OAuthUserToken?) {
                DebugLog.log(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 71),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 202) + errorCode
                )
                // Any code other than 200 only logs a warning and posts nothing, so resultLive
                // keeps whatever value it last held.
                if (errorCode == 200) {
                    // A 200 with a null token falls through silently, with no post and no warning.
                    if (token != null) {
                        // 授权成功
                        val accessToken = token.access_token.orEmpty()
                        // A null access_token or open_id becomes an empty string before it is
                        // logged.
                        val openId = token.open_id.orEmpty()
                        val tag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 63)
                        val builder = StringBuilder()
                        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOOO0o0(byteArrayOf(), 137, builder, accessToken)
                        DebugLog.log(
                            tag,
                            builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51)).append(openId).toString()
                        )

                        // postValue can be called from any thread. If several posts arrive before
                        // the main thread dispatches, observers see only the latest token.
                        resultLive.postValue(token)
                        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186))
                    }
                } else {
                    AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 113))
                }
            }
        }
        // Set before the request is subscribed, so the manager already holds the listener when
        // either consumer runs.
        manager.loginListener = listener

        // 开始login
        ApiRequest.instance
            .request(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 123))
            .compose(manager.appComponent.value.o0000())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                JsonResponseConsumer<String>(manager, isFirst, listener),
                WxErrorConsumer<Throwable>(manager, isFirst, listener)
            )
    }
}
