package app.base.kit.ext.lifecycle.coroutines

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

object CoroutineUtils {

    /** The lifecycle owner (an activity) behind [context], unwrapping context wrappers; null if there is none. */
    @JvmStatic
    fun findOwner(context: Context): LifecycleOwner? {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
