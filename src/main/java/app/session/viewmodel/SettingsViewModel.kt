package app.session.viewmodel

import androidx.lifecycle.LiveData
import app.web.store.SettingsStore
import androidx.lifecycle.MediatorLiveData as ApiService
import core.event.GoldEvent
import support.lifecycle.MappingObserver
import support.strings.StringTables

/**
 * Holds the user's font-scale mode ([mode]) and exposes the matching
 * font-size multiplier.
 */
class SettingsViewModel {

    /**
     * User font-scale mode as an [Int] (1, 2 or 3).
     */
    @JvmField
    val mode : GoldEvent<Int> = GoldEvent()

    /**
     * Observable font-size multiplier derived from [mode].
     */
    @get:JvmName("progressData")
    private val progress : LiveData<Float> by lazy {
        val function = FloatMapper(this)
        ApiService<Float>().also { progressProperty ->
            progressProperty.addSource(mode, MappingObserver(progressProperty, function))
        }
    }

    /**
     * Observable font-size multiplier derived from [mode].
     */
    fun getProgress(): LiveData<Float> = progress

    init {
        // Load the stored font-scale mode
        val maxSize = SettingsStore.getInstance().getCount()
        // Check if the values are valid to use, on failure set it to default
        mode.setValue(when(maxSize){
            1, 2, 3 -> maxSize
            else -> 2
        })
    }

    companion object {

        /**
         * Returns the app-scoped [SettingsViewModel] instance.
         */
        fun getViewModel() : SettingsViewModel {
            return sharedInstance.value
        }

        /**
         * Lazy instance backing the app-scoped [SettingsViewModel]
         * returned by [getViewModel].
         */
        private val sharedInstance: Lazy<SettingsViewModel> = lazy { SettingsViewModel() }

        init {
            // Decodes a string at class load; the result is not used
            StringTables.decode(byteArrayOf(), 155)
        }
    }
}
