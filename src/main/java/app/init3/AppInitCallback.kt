/*
 * Once a ready flag turns true, this startup callback wires up session observing, registers two
 * handlers in the fragment registry and installs a pager instance. onCreate sets the registry
 * sizes and subscribes StartupObserver to the flag. From then on the observer does the rest each
 * time the flag emits true. The compare-and-set on the holder's started flag keeps the session
 * observer from being added more than once. The two addEntry calls and the pager assignment still
 * run again on every true emission.
 */
package app.init3

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.fragment.host.FragmentRegistry
import app.ads.handler.AdEventHandler
import app.ads.handler.AdStatusObserver
import app.ads.handler.HotBaiduImpl as InstanceHolder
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

    /**
     * Int.MAX_VALUE - 1 places this callback one step below the largest possible priority value;
     * the code that receives the value decides how it orders callbacks.
     */
    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onCreate(application: Application) {
        // observeForever takes no lifecycle owner, so StartupObserver stays attached for the life
        // of the process and is never removed here.
        AppProxy.readyFlag.observeForever(StartupObserver)
        FragmentRegistry.getInstance().preloadCount = 1
        FragmentRegistry.getInstance().cacheSize = 3
    }

    override fun onTerminate(application: Application) {

    }

    override fun isSubProcessEnabled(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, value: Int) {

    }

    override fun onLowMemory(application: Application) {

    }

    object StartupObserver : Observer<Any?> {
        override fun onChanged(canInit: Any?) {
            // The emitted value is cast to Boolean? and handed to isTrue together with the byte
            // array and the number; the rest of the block runs only when that returns true.
            if (SpanUtils.isTrue(byteArrayOf(), 145, canInit as Boolean?)) {
                val instance = InstanceHolder.lazyInstance.value
                with(instance) {
                    // Starts observing the session only once per holder
                    if (instance.started.compareAndSet(false, true)) {
                        // this@with is the holder instance, which is passed to the session
                        // observer as its constructor argument.
                        ApiSessionManager.sessionStore.observeForever(AdStatusObserver<Any?>(this@with))
                    }
                }
                with(FragmentRegistry) {
                    getInstance().addEntry(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 244), AdEventHandler())
                    getInstance().addEntry(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 206), StartupHandler())
                }
                // The news pages' facade hands its calls to the widget pinner (the tab container's local news tab)
                app.fragment.host.FragmentPager.instance.value = app.appwidget.WidgetPinner()
            }
        }
    }
}
