/*
 * Seeds the QueryCache singleton with four key-value pairs at application creation by chaining
 * putEntry calls, with keys and values from two StringDecoder classes, app.text and app.strings.
 * Every other IAppCallback hook does nothing or returns a constant.
 */
package app.startup4

import android.app.Application
import android.content.Context
import app.intent.store.QueryCache
import com.dn.vi.app.base.app.callback.IAppCallback
import app.text.StringDecoder

class StartupAppCallback : IAppCallback {

    override fun onCreate(application: Application) {

        // The entries are added in this order by one chained expression, because each putEntry
        // returns an object that accepts the next putEntry.
        QueryCache.getInstance()
                .putEntry(app.strings.StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 148))
                .putEntry(StringDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 113))
                .putEntry(app.strings.StringDecoder.decode(byteArrayOf(), 17), app.strings.StringDecoder.decode(byteArrayOf(), 141))
                .putEntry(app.strings.StringDecoder.decode(byteArrayOf(), 135), app.strings.StringDecoder.decode(byteArrayOf(), 75))
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onTerminate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onLowMemory(application: Application) {}

    override fun isSubProcessEnabled(): Boolean {
        return false
    }

    override fun attachBaseContext(application: Application, context: Context) {}
}
