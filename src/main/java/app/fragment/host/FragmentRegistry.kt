/*
 * Keeps a shared map of MediaPresenter objects by id, with mutable cache, preload, timeout and
 * enable settings, plus an event stream of ConfigItem load results whose latest value is the
 * current page.
 */
package app.fragment.host

import app.download.model.ApiResult as LoadResult
import app.media.ConfigItem
import app.media.MediaPresenter
import StringTables.cipher.StringCipher
import kotlin.collections.HashMap as KeyValueMap
import core.event.GoldEvent
import StringTables.shared.values.state.FloatStateHolder

class FragmentRegistry {
    var entries: MutableMap<String, MediaPresenter> = KeyValueMap()
    var cacheSize: Int = 3
    var preloadCount: Int = 1
    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000.
     */
    var timeoutMillis: Long = 3 * 60 * 1000L
    var cacheEnabled = true
    val history = GoldEvent<LoadResult<ConfigItem>>()
    var enabled = false

    init {
        // Makes sure the shared holder exists once the registry is created
        FloatStateHolder.getInstance().floatEvent
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { FragmentRegistry() }

        init {
            StringCipher.decode(byteArrayOf(), 93)
        }

        fun getInstance(): FragmentRegistry {
            return instance
        }
    }

    /**
     * Returns the registry for chaining; a repeated id replaces the earlier presenter.
     */
    fun addEntry(id: String, media: MediaPresenter) = apply {
        entries[id] = media
    }

    fun getEntry(id: String) = entries[id]

    /**
     * Null when history has no current result or that result has no value.
     */
    fun getCurrentPage(): ConfigItem? {
        return history.current()?.value
    }
}
