package ads.guard

import java.util.concurrent.ConcurrentHashMap

/** The app's running timed tasks, by key, so that a scene can read how far one has got. */
class TaskDispatcher private constructor() {
    private val handlers = ConcurrentHashMap<Int, Any>()

    fun register(key: Int, handler: Any) {
        handlers[key] = handler
    }

    fun findHandler(key: Int): Any? = handlers[key]

    companion object {
        private val instance = lazy { TaskDispatcher() }

        @JvmStatic
        fun getInstance(): TaskDispatcher = instance.value
    }
}
