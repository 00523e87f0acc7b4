/*
 * Suspends for two seconds on the IO dispatcher, then reports the header's host and the page group
 * as loaded; that callback runs back on the caller's context.
 */
package app.cleanup.home.header

import app.download.model.MediaPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HomeHeaderLoadCoroutine(
    private val header: StateObserver<*>,
    private val adSlot: MediaPage
) {
    suspend operator fun invoke() {
        // 在调度器上等待 2 秒后再回调头部
        withContext(Dispatchers.IO) {

            delay(2000L)
        }
        HomeHeaderFragment.onHeaderLoaded(header.host, adSlot.group)

    }
}
