/*
 * Checks where insertAdSlots places ad entries, those whose itemType is 2, among the gallery
 * pictures.
 */
package app.changebg.compress

import app.background.model.GalleryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-background gallery's list: an ad slot goes before every ninth picture. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    @Test
    fun adSlotGoesBeforeEveryNinthPicture() {
        val model = GalleryViewModel()
        val pictures = List(19) { GalleryItem().apply { path = "/p/$it.jpg" } }
        val list = model.insertAdSlots(pictures)
        // 19 pictures give 21 entries: slots at index 9 (after pictures 0 to 8) and 19 (after
        // pictures 9 to 17), then picture 18 last.
        assertEquals(21, list.size)
        assertEquals(listOf(9, 19), list.indices.filter { list[it].itemType() == 2 })
        assertSame(pictures[18], list.last())
        assertEquals(emptyList<GalleryItem>(), model.insertAdSlots(emptyList()))
        // Exactly nine pictures get no slot, since no picture follows the ninth.
        assertEquals(9, model.insertAdSlots(pictures.take(9)).size)
    }
}
