package app.cleanup.home.header

import app.download.model.MediaPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ooOO00oO.o0000.oO00Oo0

class HomeHeaderLoadCoroutine(
    private val header: StateObserver,
    private val adSlot: MediaPage
) {
    suspend operator fun invoke() {
        // 在调度器上等待 2 秒后再回调头部
        withContext(oO00Oo0.ooO0O0O) {

            delay(2000L)
        }
        HomeHeader.onHeaderLoaded(header.owner, adSlot.data)

    }
}
