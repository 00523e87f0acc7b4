/*
 * Object callable as a no-argument function that builds a new ScenesManager on each call.
 */
package com.vellafen.sceneslib.manager.scenes

internal object ScenesManagerFactory : ()->ScenesManager {
    override fun invoke(): ScenesManager = ScenesManager()
}
