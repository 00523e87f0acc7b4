package com.stat.event.core

/**
 * Stand-in for the remote-config switch service (not served): a switch is on only when the system
 * property `remote.switch.enabled` says so; without the service it is off.
 */
object RemoteSwitch {
    fun isEnabled(): Boolean = System.getProperty("remote.switch.enabled", "false").toBoolean()
}
