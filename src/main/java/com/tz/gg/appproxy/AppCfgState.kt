/*
 * Holds a config state as an atomic integer starting at -1. The injected Switches checker
 * classifies it: hidden or off means success, locked means failure, and on means running.
 */
package com.tz.gg.appproxy

import app.core.api.Switches
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(
    private val stateChecker: Switches
) : AtomicInteger(-1) {

    fun isSuccess(): Boolean {
        val state = get()
        return stateChecker.isSwitchHidden(state) || stateChecker.isSwitchOff(state)
    }

    fun isFailure(): Boolean {
        return stateChecker.isSwitchLocked(get())
    }

    fun isRunning(): Boolean {
        return stateChecker.isSwitchOn(get())
    }

    /**
     * These narrowing conversions truncate the current int, so values outside the target range
     * wrap.
     */
    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()
}
