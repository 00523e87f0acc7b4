package concurrent.pool

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ThreadPools {
    /** For disk and network work. */
    val io: CoroutineDispatcher = Dispatchers.IO
}
