package sdk.core

/** Whether the app runs as a debug build; the app's delegate sets it from the debuggable flag. */
object DebugSwitch {
    @Volatile
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
