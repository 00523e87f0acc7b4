/*
 * Keeps a login flag in the default MMKV store and mirrors it into a shared LiveData, and starts a
 * social-SDK login whose callback receives this manager. The constructor stores the lifecycle
 * owner, loads the saved flag into loggedIn and registers itself as an observer. When the owner is
 * destroyed, onDestroy logs, removes this manager from the shared listener hub under the hub's
 * lock, and drops loginListener. The app component is built lazily from the stored owner.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import runtime.text.TextDecoder
import app.wechat.callback.WxLoginCallback
import app.wechat.oauth.model.OAuthUserToken
import app.listener.hub.ListenerHub
import app.framework.core.component.AppComponentHolder
import shared.infra.platform.core.di.impl.AppComponentImpl
import app.support.log.file.core.output.FileLogger
import shared.security.obfuscation.strings.codec.runtime.StringDecoder
import app.common.coroutines.CoroutineUtils

class WXManager(context: Context, lifecycleOwner: LifecycleOwner) :
    LifecycleObserver {

    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The lambda reads lifecycleOwner at first access, which works because init sets it during
     * construction.
     */
    val appComponent: Lazy<AppComponentImpl> =
        CoroutineUtils.lazyValue { AppComponentImpl(this.lifecycleOwner) }

    interface LoginListener {
        fun onResult(code: Int, token: OAuthUserToken?)
    }

    var loginListener: LoginListener? = null

    val baseComponent =
        CoroutineUtils.lazyValue { AppComponentHolder.baseAppComponent.gson() }
    private val kvStore: MMKV = MMKV.defaultMMKV()
    var contextRef: WeakReference<Context> = WeakReference(context)

    companion object {

        // One LiveData is shared by every instance, and each new manager overwrites its value with
        // the stored flag.
        val loggedIn: MutableLiveData<Boolean> = MutableLiveData()

        // Decoded when the class is loaded; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 239)
            StringDecoder.decode(byteArrayOf(), 77)
        }

        fun createComponent(owner: Any? = null): FileLogger.Logger =
            FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 174))

        /** Signs in again through the social SDK (after the token request, or when it failed). */
        fun login2(manager: WXManager) = manager.login()
    }

    init {
        this.lifecycleOwner = lifecycleOwner
        // Falls back to false when nothing has been stored under the key.
        loggedIn.setValue(kvStore.decodeBool(StringDecoder.decode(byteArrayOf(), 20), false))
        // 注册生命周期观察者
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 获取应用组件实例
     */
    fun getAppComponent(): AppComponentImpl {
        return appComponent.value
    }

    /**
     * 保存登录状态
     */
    fun saveLoginState(is_login: Boolean) {
        // Only the store is written; loggedIn keeps its value until the next manager is
        // constructed.
        kvStore.encode(StringDecoder.decode(byteArrayOf(), 25), is_login)
    }

    /**
     * 销毁时清理资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        createComponent().log(TextDecoder.decode(byteArrayOf(), 184))
        // 移除监听器
        val hub = ListenerHub.instance
        // Locking on the hub itself keeps this removal from interleaving with other code that
        // synchronizes on the same hub.
        synchronized(hub) {
            hub.listeners.remove(this)
        }
        // 清理监听器
        loginListener = null
    }

    fun login() {
        // The callback holds this manager, so the result is handled with access to its listener
        // and store.
        SocialManager.getInstance().login(
            1,
            WxLoginCallback(this)
        )
    }
}
