/*
 * Drives TabPageFragment in a bare activity: its arguments set up the page, the view model's
 * cartoonResultLiveData is filled directly, and taps on rows are checked against connectivity.
 * Reports are caught by adding a RouteLogger to AppLogger.listeners. The @After removes it so that
 * later tests in the same process do not record into this list.
 */
package app.fenriza.tabs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.changebg.item.CardItemViewHolder
import app.data.parcel.ImageMeta
import app.debug.AppLogger
import app.deeplink.router.RouteLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Face effects: an effect tab page lists its pictures; a tap needs the network, then reports the picture. */
@RunWith(RobolectricTestRunner::class)
class TabPageFragmentTest {

    /**
     * Holds one entry per logEvent call with that call's params; a null map is kept as null.
     */
    private val events = ArrayList<Map<String, String>?>()
    private val listener = object : RouteLogger {
        override fun logEvent(message: String, params: Map<String, String>?) {
            events.add(params)
        }

        override fun logWarning(message: String) {}
    }

    /**
     * Runs even when the test fails, so the listener never outlives the test.
     */
    @After
    fun removeListener() {
        AppLogger.listeners.remove(listener)
    }

    @Test
    fun aPictureTapNeedsTheNetworkThenReportsThePicture() {
        AppLogger.listeners.add(listener)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the page's type and category come in its arguments, under their (hidden) keys
        val page = TabPageFragment().apply {
            arguments = android.os.Bundle().apply {
                // Both keys are computed by calls rather than written as literals; the page reads
                // the string and int values back as its type and category.
                putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 125), "Sky")
                putInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248), 2)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Setting the LiveData directly skips any loading; the page's observer fills the adapter
        // from these two items.
        page.getTabViewModel().cartoonResultLiveData.value = listOf(
            ImageMeta("1", "1", "http://127.0.0.1:1/a.jpg", "Sky", "3", "4", 100, 120),
            ImageMeta("1", "2", "http://127.0.0.1:1/b.jpg", "Sky", "5", "6", 100, 120),
        )
        val list = page.requireView().findViewById<RecyclerView>(app.R.id.recycler_view)!!
        // Raw ints passed as measure specs carry the UNSPECIFIED mode with that size; the layout
        // that follows gives the list bounds so that its rows exist.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Flushes posted main-thread work, such as the adapter update from the observer, before
        // the item count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1) as CardItemViewHolder
        assertEquals("Sky", second.imageText.text.toString())

        // no network: a toast, no report (each row throttles its own taps)
        val first = list.findViewHolderForAdapterPosition(0) as CardItemViewHolder
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved so the same network info can be restored for the online tap.
        @Suppress("DEPRECATION") val network = connectivity.activeNetworkInfo
        // With no active network, the page treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        first.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast must match the computed text exactly; getTextOfLatestToast gives null if no
        // toast was shown.
        assertEquals(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 179), ShadowToast.getTextOfLatestToast())
        // No event means the offline tap stopped before anything was reported.
        assertEquals(0, events.size)

        // online: the tap reports the picture's address (the result page's route is hidden)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A different row is tapped so that the first row's recent tap cannot throttle this one.
        second.cardView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless each event's params hold exactly one value, and that value must
        // be the second picture's URL.
        assertEquals(listOf("http://127.0.0.1:1/b.jpg"), events.map { it!!.values.single() })
    }
}
