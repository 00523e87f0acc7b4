/*
 * Holds one lazily created, lock-guarded shared hub whose listener set allows concurrent adding,
 * removing and iterating.
 */
package app.listener.hub

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class ListenerHub {
    val listeners = CopyOnWriteArraySet<Any>()
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            ListenerHub()
        }
    }
}
