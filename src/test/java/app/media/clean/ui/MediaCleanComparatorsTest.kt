/*
 * Checks each media-clean comparator against three tracks a, b and c. Their durations (30, 10, 20)
 * and modified values (200, 900, 100) all differ, so each comparator can produce only one order.
 */
package app.media.clean.ui

import app.download.model.MediaTrack
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaCleanComparatorsTest {
    private val a = MediaTrack(name = "a", duration = 30, modified = 200)
    private val b = MediaTrack(name = "b", duration = 10, modified = 900)
    private val c = MediaTrack(name = "c", duration = 20, modified = 100)
    private val tracks = listOf(a, b, c)

    private fun names(comparator: Comparator<in MediaTrack>) = tracks.sortedWith(comparator).map { it.name }

    @Test
    fun eachComparatorOrdersByItsFieldAndDirection() {
        // Ascending by duration gives b (10), c (20), a (30). ItemDescComparator on the next line
        // sorts the same field in reverse.
        assertEquals(listOf("b", "c", "a"), names(ItemAscComparator()))
        assertEquals(listOf("a", "c", "b"), names(ItemDescComparator()))
        // Descending by modified gives b (900), a (200), c (100). CleanItemComparator on the next
        // line gives the opposite order.
        assertEquals(listOf("b", "a", "c"), names(ItemKeyDescComparator()))
        assertEquals(listOf("c", "a", "b"), names(CleanItemComparator()))
        // the size rule: the largest first
        assertEquals(listOf("b", "a", "c"), tracks.sortedWith(MediaItemComparator<MediaTrack>()).map { it.name })
    }
}
