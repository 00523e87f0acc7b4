/*
 * Robolectric tests of the ad-action view model, its status handler and the two view-model
 * factories; each test builds a model through a factory, drives one call and checks the state or
 * the count of callbacks it leaves.
 */
package ad.action

import android.os.Looper
import android.widget.TextView
import app.ads.factory.AdViewModel
import app.ads.factory.AdViewModelFactory
import app.parcel.ItemEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdActionViewModelTest {

    @Test
    fun anActionClearsTheEntrysMarkAndWithItsSwitchOffShowsTheNotice() {
        val model = AdActionViewModelFactory().create(AdActionViewModel::class.java)
        // The entry starts marked (note "new", version 2), so the test can see handleAction clear
        // both fields.
        val entry = ItemEntry(3, "entry", note = "new", version = 2)
        model.adItems = listOf(entry)
        model.handleAction(RuntimeEnvironment.getApplication(), 4, entry)
        assertEquals(0, entry.version)
        assertEquals("", entry.note)
        assertEquals(4, model.indexData.value)
        // no online config: the ccy switch is off, so the branch posts its notice
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 227),
            (ShadowToast.getLatestToast().view as TextView).text
        )
    }

    @Test
    fun statusHandlerCallsBackOnlyWhenTheAdClosesOrFails() {
        var calls = 0
        val handler = AdStatusHandler { calls++ }
        // Only CLOSE and ERROR count, so SHOW, CLICK and null leave calls unchanged and the total
        // is 2.
        listOf(AdStatus.SHOW, AdStatus.CLICK, null, AdStatus.CLOSE, AdStatus.ERROR).forEach { handler.accept(it) }
        assertEquals(2, calls)
        AdActionViewModelFactory().create(AdActionViewModel::class.java).statusData.accept(AdStatus.SHOW)
    }

    @Test
    fun factoriesMakeOnlyTheirOwnModel() {
        assertTrue(AdViewModelFactory().create(AdViewModel::class.java) is AdViewModel)
        // Each factory throws IllegalArgumentException for the other's class, so a wrong factory
        // fails at create.
        assertThrows(IllegalArgumentException::class.java) { AdViewModelFactory().create(AdActionViewModel::class.java) }
        assertThrows(IllegalArgumentException::class.java) { AdActionViewModelFactory().create(AdViewModel::class.java) }
    }
}
