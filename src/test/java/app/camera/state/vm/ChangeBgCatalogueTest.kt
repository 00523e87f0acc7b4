/*
 * Covers ChangeBgViewModel and ResultListViewModel on one catalogue: a fresh ChangeBgViewModel's
 * own request ends in an ErrorState, while updateTypes and loadItemsByType turn an ImgConfig into
 * sorted type names and one type's ordered items.
 */
package app.camera.state.vm

import android.os.Looper
import app.image.model.ImgConfig
import app.image.model.ImgItem
import app.ui.base4.ErrorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The change-background catalogue: tabs by type, each type's pictures in their order. */
@RunWith(RobolectricTestRunner::class)
class ChangeBgCatalogueTest {

    /**
     * The name argument is the url with an n- prefix, so the checks on author and source can tell
     * the two fields apart.
     */
    private fun item(type: String, typeSort: String, imgSort: String, url: String) =
        ImgItem(imgSort, typeSort, "n-$url", type, url, null, "3", "4")

    /**
     * Drains the main looper, then returns the first non-null read; after 100 tries 50 ms apart it
     * gives null.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun catalogueRequestStopsAtTheSignersHiddenKey() {
        // the request's signer skips a parameter whose name is an inline-decoded hidden string (an empty byte array)
        val catalogue = ChangeBgViewModel()
        val error = waitFor { catalogue.commands.value as? ErrorState }
        assertTrue(error!!.message!!.contains("out of bounds"))
        assertNull(catalogue.typeNamesLiveData.value)
    }

    @Test
    fun typesAreSortedAndEachTypesPicturesOrdered() {
        // City has type order 0 and Sky 1, so City comes first; Sky's pictures are given with
        // order 2 then 1 and should come back as s1, s2.
        val config = ImgConfig(listOf(item("Sky", "1", "2", "s2"), item("City", "0", "1", "c1"), item("Sky", "1", "1", "s1")))
        val catalogue = ChangeBgViewModel()
        catalogue.updateTypes(config)
        assertEquals(listOf("City", "Sky"), waitFor { catalogue.typeNamesLiveData.value })

        val list = ResultListViewModel()
        list.loadItemsByType(config, "Sky")
        val shown = list.cartoonResultLiveData.value!!
        assertEquals(listOf("s1", "s2"), shown.map { it.author })
        assertEquals("n-s1", shown[0].source)
        assertEquals(shown[0].width * 4 / 3, shown[0].height)
        list.loadItemsByType(config, "Sea")
        // A type without pictures gives an empty list, not null.
        assertEquals(emptyList<Any>(), list.cartoonResultLiveData.value)
    }
}
