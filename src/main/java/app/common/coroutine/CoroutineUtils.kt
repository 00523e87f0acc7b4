package app.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineUtils {
    /** A scope of its own for background loads: one failed load doesn't cancel the others. */
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
