/*
 * Same as DelayCoroutine: suspends via CoroutineUtils.delay(700), then returns true.
 */
package app.clean

import app.scene.util.CoroutineUtils

class ReleaseDelayCoroutine : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        CoroutineUtils.delay(700)
        return true
    }
}
