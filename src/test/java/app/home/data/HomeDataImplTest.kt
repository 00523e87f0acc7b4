/*
 * Checks the defaults that HomeDataImpl gives when nothing is stored: the home list's six function
 * types in order, the history list with its raEnabled flags, no selected items, and the icon
 * resource for two function types.
 */
package app.home.data

import app.home.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDataImplTest {

    @Test
    fun withNothingStoredTheHomeListsItsDefaultFunctionsWithTheirFlagsAndIcons() = runBlocking {
        val data = HomeDataImpl()
        assertEquals(listOf(21, 22, 12, 2, 6, 18), data.loadItems().map { it.type })
        // functions outside the home's fixed set are flagged
        val history = data.loadItemHistory()
        assertEquals(listOf(16, 1, 17, 8, 25, 26, 20, 19, 23, 4, 24), history.map { it.type })
        // Of the eleven history types, only 1, 17 and 25 are left unflagged.
        assertEquals(listOf(16, 8, 26, 20, 19, 23, 4, 24), history.filter { it.raEnabled }.map { it.type })
        assertNull(data.loadSelectedItems())
        assertEquals(R.drawable.ic_func_album, data.getIconRes(811))
        assertEquals(R.drawable.ic_func_esidual_clean, data.getIconRes(99))
    }
}
