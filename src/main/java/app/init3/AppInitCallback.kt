package app.init3

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.fragment.host.FragmentRegistry
import app.ads.handler.AdEventHandler
import app.ads.handler.AdStatusObserver
import app.ads.handler.InstanceHolder
import app.ads.handler.StartupHandler
import com.dn.vi.app.base.app.callback.IAppCallback
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import com.tools.strings.codec.xor.StringDecoder
import com.tools.text.util.SpanUtils

class AppInitCallback : IAppCallback {

    companion object {
        init {
            // Runs the string decoder when the class is loaded
            StringDecoder.decode(byteArrayOf(), 251)
        }
    }

    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun o0000(application: Application, context: Context) {

    }

    override fun ooO0O0O(application: Application) {
        AppProxy.readyFlag.o00o0oo(StartupObserver)
        FragmentRegistry.instance.preloadCount = 1
        FragmentRegistry.instance.cacheSize = 3
    }

    override fun o0Oo0(application: Application) {

    }

    override fun o00oO0o(): Boolean {
        return false
    }

    override fun o000o00o(application: Application, value: Int) {

    }

    override fun o000Oo00(application: Application) {

    }

    object StartupObserver : Observer<Any?> {
        override fun onChanged(canInit: Any?) {
            if (SpanUtils.isTrue(byteArrayOf(), 145, canInit as Boolean?)) {
                val instance = InstanceHolder.instance
                with(instance) {
                    // Starts observing the session only once per holder
                    if (instance.initialized.compareAndSet(false, true)) {
                        ApiSessionManager.sessionStore.o00o0oo(AdStatusObserver(this@with))
                    }
                }
                with(FragmentRegistry) {
                    this.instance.register(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 244), AdEventHandler())
                    this.instance.register(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 206), StartupHandler())
                }
            }
        }
    }
}
