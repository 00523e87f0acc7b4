package app.route.listener

import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners of one kind ([listeners], safe to change while dispatching), each handed every dispatch. */
class CallbackRegistry<T> {
    val listeners: MutableList<T> = CopyOnWriteArrayList()

    /** Hands each listener to [action]. */
    fun dispatchToAll(action: Consumer<Any?>) {
        listeners.forEach { action.accept(it) }
    }
}
