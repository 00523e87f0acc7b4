package com.stat.event.core

/**
 * Stand-in for the remote-config switch service (a service, not rebuilt): without the service every switch is off.
 */
object RemoteSwitch {
    fun isEnabled(): Boolean = false
}
