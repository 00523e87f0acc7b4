/*
 * Checks that loadItemsByType keeps only the items of the asked type and orders them by their sort
 * value read as a number.
 */
package app.camera.state.vm

import app.image.model.ImgConfig
import app.image.model.ImgItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ResultListViewModelTest {

    /**
     * The assertions read the sort value back as thumbUrl and the url as author.
     */
    private fun item(type: String, sort: String, url: String) = ImgItem(sort, "0", url, type, url, null, "3", "4")

    @Test
    fun aTabListsOnlyItsTypeInNumericOrder() {
        val model = ResultListViewModel()
        val catalog = ImgConfig(listOf(item("sky", "10", "a"), item("sea", "1", "b"), item("sky", "2", "c"), item("sky", "9", "d")))
        model.loadItemsByType(catalog, "sky")
        // Runs anything the view model posted to the main looper before the value is read.
        ShadowLooper.idleMainLooper()
        val listed = model.cartoonResultLiveData.value!!
        // numeric, not text, order: 2 before 9 before 10
        assertEquals(listOf("2", "9", "10"), listed.map { it.thumbUrl })
        assertEquals(listOf("c", "d", "a"), listed.map { it.author })
        assertEquals(listed[0].width * 4 / 3, listed[0].height)
    }
}
