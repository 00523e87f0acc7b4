package sdk.core.data

import android.content.SharedPreferences

/** Where the SDK keeps its data: the app's data repository, once attached. */
object DataCenter {
    @Volatile
    @JvmStatic
    var repository: SharedPreferences? = null
        private set

    @JvmStatic
    fun attach(repository: SharedPreferences) {
        this.repository = repository
    }
}
