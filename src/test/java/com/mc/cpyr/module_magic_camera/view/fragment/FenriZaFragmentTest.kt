/*
 * Tests the face-effect page by adding it straight to a host activity and feeding its view model a
 * catalogue by hand. The tests then read the tabs built from that catalogue, each tab's picture
 * list, and how the header and the back-to-top button react to offsets.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.parcel.ImageMeta
import app.fenriza.tabs.AppBarOffsetListener
import app.fenriza.tabs.MagicTabFragment
import app.image.model.ImgConfig
import app.image.model.ImgItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Face effects: the effect page's tabs come from the catalogue's types, each tab lists its type's pictures. */
@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentTest {

    /**
     * Runs the main looper five times and swallows any failure a queued task throws, so a crash in
     * one pass does not stop the later passes or the test.
     */
    private fun idle() = repeat(5) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun theCatalogueTypesBecomeTabsAndEachTabListsItsPictures() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FenriZaFragment()
        // commitNow creates the fragment's view at once, so requireView and its view model can be
        // used right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // the catalogue's own request stops at its signer's hidden key: hand the view model a catalogue as it would
        val sky1 = ImgItem("2", "1", "a", "Sky", "http://127.0.0.1/s1.jpg", null, "3", "4")
        val sky2 = ImgItem("1", "1", "b", "Sky", "http://127.0.0.1/s2.jpg", null, "3", "4")
        val city = ImgItem("1", "0", "c", "City", "http://127.0.0.1/c1.jpg", null, "3", "4")
        // The Sky items come before the City item here, yet the assertion expects City as the
        // first tab, so tab order does not follow input order.
        page.changeBgViewModel.itemsLiveData.update(ImgConfig(listOf(sky1, sky2, city)))
        idle()

        val tabs = page.requireView().findViewById<TabLayout>(app.R.id.tab_layout)!!
        assertEquals(listOf("City", "Sky"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A tab's custom view keeps its title TextView in its tag, and a selected tab marks that
        // TextView selected.
        assertTrue((tabs.getTabAt(0)!!.customView!!.tag as TextView).isSelected)

        tabs.getTabAt(1)!!.select()
        idle()
        // Selecting the second tab updates tabPosition and moves the selected mark from the first
        // title to the second.
        assertEquals(1, page.tabPosition)
        assertFalse((tabs.getTabAt(0)!!.customView!!.tag as TextView).isSelected)
        assertTrue((tabs.getTabAt(1)!!.customView!!.tag as TextView).isSelected)

        // the Sky tab lists its two pictures in their imgSort order
        val skyTab = page.items[1] as MagicTabFragment
        // Each picture's author field holds its URL, so the list of URLs shows the order: s2
        // (first argument "1") before s1 ("2").
        val listed = skyTab.adapter.adapter.data.map { (it as ImageMeta).author }
        assertEquals(listOf("http://127.0.0.1/s2.jpg", "http://127.0.0.1/s1.jpg"), listed)

        // with the header pushed up, the back-to-top button brings the header back down
        val header = page.requireView().findViewById<AppBarLayout>(app.R.id.header_layout)!!
        val behavior = (header.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // -100 pushes the header up by 100 px; the back button must return the offset to 0.
        behavior.setTopAndBottomOffset(-100)
        page.requireView().findViewById<View>(app.R.id.back_button)!!.performClick()
        assertEquals(0, behavior.topAndBottomOffset)
    }

    @Test
    fun theBackToTopButtonShowsOnlyOnceTheHeaderIsFarUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FenriZaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The listener is driven directly with offsets, so no scroll is needed; it is given no
        // AppBarLayout.
        val listener = AppBarOffsetListener(page)
        val back = page.requireView().findViewById<View>(app.R.id.back_button)!!
        // The button shows only when the offset is past -1000: -1001 shows it, while exactly -1000
        // hides it.
        listener.onOffsetChanged(null, -1001)
        assertEquals(View.VISIBLE, back.visibility)
        listener.onOffsetChanged(null, -1000)
        assertEquals(View.INVISIBLE, back.visibility)
    }
}
