/*
 * Base class for androidx.startup initializers that declare no dependencies. create registers a
 * permanent observer on AdaptState's foreground value and runs the subclass's init() each time the
 * reflective check on the new value returns true.
 */
package app.startup2

import android.content.Context
import app.lifecycle3.AdaptState
import app.runtime.reflect.invoke.ReflectInvoker
import androidx.startup.Initializer

abstract class StartupTask : Initializer<Boolean> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Boolean {
        // runs init() whenever the observed foreground state passes the check
        AdaptState.instance.foreground.observeForever { foreground ->
            if (ReflectInvoker.invokeBoolean(byteArrayOf(), 173, foreground)) {
                init()
            }
        }
        // Returns true as soon as the observer is registered, whether or not init() has run yet.
        return true
    }

    abstract fun init()
}
