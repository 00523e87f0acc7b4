package com.core.common.base.app.store

/**
 * A store of values that screens hand to one another in the process (a page to show, a request, a flag),
 * kept in [instance]; a key that this scope lacks is looked up in its [parent].
 */
class AppScope(val parent: AppScope? = null) {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: String): Any? = synchronized(values) { values[key] } ?: parent?.get(key)

    companion object {
        @JvmStatic
        var instance: AppScope? = AppScope(null)
    }
}
