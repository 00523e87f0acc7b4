/*
 * Registers one key-value pair in the QueryCache singleton when the application is created, with
 * both strings produced by StringDecoder.decode; every other IAppCallback hook does nothing or
 * returns a constant.
 */
package app.callback2

import android.app.Application
import android.content.Context
import app.intent.store.QueryCache
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder

class BaseAppCallback : IAppCallback {
    override fun onCreate(application: Application) {
        QueryCache.getInstance()
            .putEntry(
                StringDecoder.decode(
                    byteArrayOf(),
                    186
                ), StringDecoder.decode(byteArrayOf(), 76)
            )
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onTerminate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onLowMemory(application: Application) {}

    /**
     * Returns false, so this callback reports that it is not enabled for sub-processes.
     */
    override fun isSubProcessEnabled(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, context: Context) {}
}
