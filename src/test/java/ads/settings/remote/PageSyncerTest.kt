/*
 * Robolectric tests of PageSyncer with a stub source whose daily cap is set per test and a store
 * with fixed test keys; the shown-ad count is read back through ApiRequest under "test_daily".
 */
package ads.settings.remote

import ads.lib.base.common.data.store.ApiRequest
import app.support.log.file.core.output.FileLogger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageSyncerTest {

    private class Source(private val cap: Int) : PageSyncer.DefaultSyncSource() {
        override fun getKey() = ""
        /**
         * This is the daily cap; 0 means no cap, which is why syncer(0).checkSameDay() is true.
         */
        override fun getPageCount() = cap
    }

    private class Store : PageSyncer.BaseSyncStore() {
        override fun getKeyPrefix() = "test_time"
        override fun getKey() = "test_daily"
        override fun getStorageKey() = "test_count"
        override fun getCountKey() = "test_index"
    }

    private fun syncer(cap: Int) = PageSyncer(Source(cap), Store(), FileLogger.create("sync"))

    @Test
    fun aLocalSyncCountsItsPageAndPositionARemoteOneOnlyReads() = runBlocking {
        val syncer = syncer(0)
        // Both the local (false) and the remote (true) sync report true, yet index and count end
        // at 1 each, so only the local one advanced them.
        assertTrue(syncer.dispatchSync(false))
        assertTrue(syncer.dispatchSync(true))
        assertEquals(1, syncer.store.loadFirstIndex())
        assertEquals(1, syncer.store.loadCount())
    }

    @Test
    fun theDailyCapCountsShownAdsAndADayShiftStartsTheCountAgain() = runBlocking {
        assertTrue(syncer(0).checkSameDay()) // no cap
        val syncer = syncer(2)
        // Three local refreshes raise the stored count to 3, one over the cap of 2.
        repeat(3) { syncer.refreshCache(false) }
        assertEquals(3, ApiRequest.getInstance().getInt("test_daily", 0).await())
        // today, over the cap: the branch logs a hidden string (an inline decoding loop over an empty array)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { syncer.checkSameDay() } }
        // A refresh with true sets the count to 1 rather than adding to it.
        syncer.refreshCache(true)
        assertEquals(1, ApiRequest.getInstance().getInt("test_daily", 0).await())
    }
}
