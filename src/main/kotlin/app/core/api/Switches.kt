package app.core.api

/** Reads a config state code: whether it means running (on), done but off, done (hidden) or failed (locked). */
interface Switches {
    fun isSwitchOn(code: Int): Boolean

    fun isSwitchOff(code: Int): Boolean

    fun isSwitchHidden(code: Int): Boolean

    fun isSwitchLocked(code: Int): Boolean
}
