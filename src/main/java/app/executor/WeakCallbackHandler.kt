package app.executor

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** A handler on [looper] that hands its messages to [callback] while the callback is still alive. */
class WeakCallbackHandler(callback: Handler.Callback, looper: Looper) : Handler(looper) {
    private val callbackRef = WeakReference(callback)

    override fun handleMessage(msg: Message) {
        callbackRef.get()?.handleMessage(msg)
    }
}
