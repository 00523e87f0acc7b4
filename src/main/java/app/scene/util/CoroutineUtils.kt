package app.scene.util

/** The scenes' coroutine helper: their steps wait through it. */
object CoroutineUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
