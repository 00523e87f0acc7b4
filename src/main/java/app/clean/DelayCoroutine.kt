package app.clean

import app.util.coroutine.CoroutineUtils

class DelayCoroutine : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        CoroutineUtils.delay(700)
        return true
    }
}
