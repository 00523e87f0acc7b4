package core.kit.common.data.config

import androidx.lifecycle.MutableLiveData

/** App-wide settings of the main screen. */
object AppConfig {

    /** Simple mode shows fewer tabs; off unless a config turns it on. */
    @Volatile
    var simpleMode: Boolean = false

    /** Set when the tabs' positions change, so the tabs are rebuilt. */
    private val tabPosition = MutableLiveData<Boolean?>()

    @JvmStatic
    fun isSimpleMode(): Boolean = simpleMode

    @JvmStatic
    fun tabPositionData(): MutableLiveData<Boolean?> = tabPosition
}
