/*
 * Puts a WallpaperTabFragment for the type "Sky" into an activity and feeds the activity's
 * WallpaperViewModel a catalogue. The view model is shared because both sides get it from the
 * activity's ViewModelProvider. The tab's list holds only "Sky" items sorted by imgSort, with an
 * ImageSize entry after the fourth. Clicks are checked offline, where a toast shows and nothing is
 * logged, and online, where one event carries the picture's address; a RouteLogger added to
 * AppLogger.listeners sees these events and is removed in tearDown.
 */
package app.wallpaper.detail.lambda

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.changebg.item.ImageSize
import app.data.parcel.ParcelableRecord
import app.debug.AppLogger
import app.deeplink.router.RouteLogger
import app.image.model.ImageList
import app.image.model.WallItem
import app.tab.TabListAdapter
import app.util.text.StringCipher
import app.wallpaper.viewmodel.WallpaperViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Wallpapers: a type's tab page lists that type's pictures from the catalogue; a picture opens the detail page. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTabFragmentTest {
    /**
     * Params of each logged event, in order; the offline click must add none.
     */
    private val events = mutableListOf<Map<String, String>?>()
    private val listener = object : RouteLogger {
        override fun logEvent(message: String, params: Map<String, String>?) { events.add(params) }
        override fun logWarning(message: String) {}
    }

    @After
    fun tearDown() {
        // AppLogger.listeners is reached statically and outlives the test, so the listener is
        // taken off again.
        AppLogger.listeners.remove(listener)
    }

    private fun wall(type: String, imgSort: String) =
        WallItem(imgSort, "0", "n$imgSort", type, "http://127.0.0.1/$type$imgSort.jpg", null, "0", "1", "2")

    @Test
    fun tabListsItsTypeInOrderWithAnAdSlotAfterEveryFourthAndOpensAPictureOnlyOnline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperTabFragment()
        // the list page stores the type under another hidden key than the one the tab page reads: given here as it reads it
        page.arguments = Bundle().apply { putString(StringCipher.decode(byteArrayOf(), 17), "Sky") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val catalogue = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
        // Five "Sky" items with imgSort 4, 0, 2, 1, 3 and one "City" item. The expected list is
        // Sky0 to Sky3, then an ImageSize, then Sky4: six entries in all.
        catalogue.typeLiveData.value = ImageList(
            listOf(wall("Sky", "4"), wall("City", "0"), wall("Sky", "0"), wall("Sky", "2"), wall("Sky", "1"), wall("Sky", "3"))
        )
        shadowOf(Looper.getMainLooper()).idle()
        val items = (page.listHolder.adapter as TabListAdapter).items
        assertEquals(6, items.size)
        assertEquals(
            listOf("http://127.0.0.1/Sky0.jpg", "http://127.0.0.1/Sky1.jpg", "http://127.0.0.1/Sky2.jpg", "http://127.0.0.1/Sky3.jpg"),
            items.take(4).map { (it as ParcelableRecord).path }
        )
        assert(items[4] is ImageSize)
        assertEquals("http://127.0.0.1/Sky4.jpg", (items[5] as ParcelableRecord).path)

        // offline: a toast and no detail page
        AppLogger.listeners.add(listener)
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the tab treats the click as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val recycler: RecyclerView = page.listHolder
        // The recycler is measured and laid out by hand so it has view holders to click; positions
        // 1 and 2 hold Sky1 and Sky2.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, events.size)

        // online: the click is reported with the picture's address, then stops at the detail page's hidden route
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click at position 2 reports Sky2.jpg as the event's only parameter value.
        assertEquals(listOf("http://127.0.0.1/Sky2.jpg"), events.single()!!.values.toList())
    }
}
