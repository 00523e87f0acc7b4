/*
 * Tests the wallpaper detail page. Each test opens it with a list of catalogue pictures and a
 * start index passed as fragment arguments, whose keys come from the program's own decoders. One
 * test serves the picture from a local MockWebServer and waits for the shared view model to
 * receive the downloaded bitmap. The other tests drive page changes and taps and check the title,
 * the info group and the action button.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.widget.ActionButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import app.data.parcel.ParcelableRecord
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import androidx.lifecycle.lifecycleScope
import app.debug.AppProxy
import kotlinx.coroutines.job
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {

    // The kinds and the arguments' keys are hidden strings: the test uses what the program's own decoders give
    private val pictureType = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 211)

    // a catalogue picture as the list page hands it on: its address, kind and title
    private fun wallpaper(url: String, title: String) =
        ParcelableRecord("1", "1", url, url, pictureType, title, "0", "0", 100, 178, false)

    /**
     * Looks up a view in the fragment's root and fails at once if the id is missing.
     */
    private fun <T : View> WallpaperDetailFragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * Builds the arguments (start index and picture list), then adds the fragment to a new
     * activity with commitNow so that its views exist on return.
     */
    private fun open(beans: ArrayList<Parcelable>, index: Int): Pair<FragmentActivity, WallpaperDetailFragment> {
        val fragment = WallpaperDetailFragment()
        fragment.arguments = Bundle().apply {
            putInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 164), index)
            putParcelableArrayList(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 184), beans)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun thePageShowsTheChosenWallpaperAndATapOnItsButtonDownloadsThePictureToSet() {
        // use stops the server when the block ends, even when an assertion fails.
        MockWebServer().use { server ->
            val png = ByteArrayOutputStream().also {
                // A real 4 x 3 PNG is served so that the download decodes to a non-null bitmap.
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            server.dispatcher = object : Dispatcher() {
                // Every request gets the same PNG, whatever its path.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png))
            }
            AppProxy.startupReady = true // the reduced mode: the ad after the missing rewarded ad closes at once
            // Port 0 lets the system choose a free port on the loopback address; server.url then
            // includes that port.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val beans = arrayListOf<Parcelable>(
                wallpaper(server.url("/a.png").toString(), "Sea"),
                wallpaper(server.url("/b.png").toString(), "Hills")
            )
            // Index 1 opens the second picture, so the title must be "Hills".
            val (activity, fragment) = open(beans, 1)

            assertEquals("Hills", fragment.view<TextView>(R.id.m_title).text.toString())
            assertEquals(2, fragment.view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
            assertTrue(fragment.isImage())
            // without the remote switch the button offers the download (a hidden text), behind a rewarded ad
            assertEquals(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 248),
                fragment.view<ActionButton>(R.id.btn_preview).defaultContent
            )

            fragment.view<ActionButton>(R.id.btn_preview).performClick()
            // the ad's close (WallpaperDetailAdLambda) and the tap itself each download the shown picture
            assertEquals("/b.png", server.takeRequest(5, TimeUnit.SECONDS)?.path)
            assertEquals("/b.png", server.takeRequest(5, TimeUnit.SECONDS)?.path)
            // Asking the activity's ViewModelProvider for WallpaperViewModel gives the
            // activity-scoped instance whose bitmapLiveData the page fills.
            val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
            // The download coroutines run as children of the fragment's lifecycleScope job, so an
            // active child means a download is still running.
            val downloads = fragment.lifecycleScope.coroutineContext.job
            val deadline = System.currentTimeMillis() + 5_000
            // The loop waits up to 5 s until a bitmap has arrived and no download coroutine is
            // still running. Idling the main looper on each pass lets the posted results reach the
            // LiveData.
            while ((shared.bitmapLiveData.value == null || downloads.children.any { it.isActive }) &&
                System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotNull(shared.bitmapLiveData.value)
            // Resets the static flag so later tests start in normal mode.
            AppProxy.startupReady = false
        }
    }

    @Test
    fun swipingToAnotherWallpaperShowsItsTitle() {
        // These URLs only fill the list; this test never checks the download.
        val beans = arrayListOf<Parcelable>(wallpaper("http://127.0.0.1:9/a.png", "Sea"), wallpaper("http://127.0.0.1:9/b.png", "Hills"))
        val (_, fragment) = open(beans, 0)

        // Calling the page-change listener directly with position 1 does the same as a swipe, with
        // no scrolling needed.
        fragment.layoutManager!!.pageChangeListener!!.onPageSelected(1, false)

        // The page updates currentPosition and the title to the newly selected picture.
        assertEquals(1, fragment.currentPosition)
        assertEquals("Hills", fragment.view<TextView>(R.id.m_title).text.toString())
        assertEquals(View.VISIBLE, fragment.view<ActionButton>(R.id.btn_preview).visibility)
    }

    @Test
    fun aTapOnTheWallpaperTogglesBetweenItsInfoAndTheActionButton() {
        val beans = arrayListOf<Parcelable>(wallpaper("http://127.0.0.1:9/a.png", "Sea"))
        val (_, fragment) = open(beans, 0)
        val recycler = fragment.view<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out the list creates its page view, which the taps below need.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 480, 800)
        val page = recycler.getChildAt(0)

        // The first tap shows the info group and hides the button; the second tap restores both,
        // so each tap flips the two views.
        page.performClick()
        assertEquals(View.VISIBLE, fragment.view<View>(R.id.group_info).visibility)
        assertEquals(View.GONE, fragment.view<ActionButton>(R.id.btn_preview).visibility)
        page.performClick()
        assertEquals(View.GONE, fragment.view<View>(R.id.group_info).visibility)
        assertEquals(View.VISIBLE, fragment.view<ActionButton>(R.id.btn_preview).visibility)
    }
}
