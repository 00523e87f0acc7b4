/*
 * Checks two console row helpers: splitting a version string at its first dash, and labelling a
 * cooldown entry by how long ago its time lies.
 */
package app.console.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsoleRowsTest {

    @Test
    fun aVersionRowShowsWhatFollowsTheFirstDash() = runBlocking {
        // For "player-2.1-beta", the part before the first dash becomes input and the rest,
        // "2.1-beta", is returned, so later dashes stay in the result.
        val row = WbVerConsoleFragment.DashSegmentSequence("player-2.1-beta")
        assertEquals("2.1-beta", row.load())
        assertEquals("player", row.input)
        // A string with no dash loads the noMatch value.
        assertEquals(row.noMatch, WbVerConsoleFragment.DashSegmentSequence("plain").load())
    }

    @Test
    fun aCooldownLabelTellsACoolingEntryFromAReadyOne() {
        val label = CooldownLabelMapper(60L, "id1")
        // With 60 given to the mapper, an entry 10 s old is expected to be cooling and one 120 s
        // old to be ready.
        val cooling = label.apply(System.currentTimeMillis() - 10_000L)
        val ready = label.apply(System.currentTimeMillis() - 120_000L)
        assertNotEquals(cooling, ready)
        // Zero and a time 120 s in the future both give the ready label.
        assertEquals(ready, label.apply(0L))
        assertEquals(ready, CooldownLabelMapper(60L, "id1").apply(System.currentTimeMillis() + 120_000L))
    }
}
