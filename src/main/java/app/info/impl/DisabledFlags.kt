/*
 * Implements Switches so that every check, whether hidden, locked, off or on, returns false for
 * any switch id.
 */
package app.info.impl

import app.core.api.Switches

class DisabledFlags : Switches {
    override fun isSwitchHidden(switchId: Int): Boolean {
        return false
    }

    override fun isSwitchLocked(switchId: Int): Boolean {
        return false
    }

    override fun isSwitchOff(switchId: Int): Boolean {
        return false
    }

    override fun isSwitchOn(switchId: Int): Boolean {
        return false
    }
}
