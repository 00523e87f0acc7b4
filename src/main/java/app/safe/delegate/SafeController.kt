package app.safe.delegate

import java.util.concurrent.atomic.AtomicBoolean

/** The app's safe mode: whether it is on and the device check it was started with. */
object SafeController {

    /** What the device check found. */
    class Params(private val startLR: Boolean, private val checkStatus: Int, private val danger: Boolean) {
        fun getStartLR() = startLR
        fun getCheckStatus() = checkStatus
        fun getDanger() = danger
    }

    @JvmField
    val safeEnabled = AtomicBoolean(false)

    @Volatile
    @JvmStatic
    var params: Params? = null
}
