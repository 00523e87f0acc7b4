/*
 * Opens the point page through its ARouter route inside an activity and polls until the view
 * model's menuList is filled. With location off and no permission granted, two warnings must be
 * listed, counted and shown in the recycler. With location on and the permission granted, the
 * count is 0 and the hint view shows its text. Each open builds a new fragment and activity.
 */
package com.vellafen.module.cleanup.ui.point

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.cleanup.point.menu.PointMenuViewModel
import app.scene.model.TypeKey
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    private fun open(): Pair<PointFragment, AppCompatActivity> {
        // For a fragment route, ARouter's navigation() returns a new instance of the fragment.
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view and view model exist before polling
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = page.getViewModel() as PointMenuViewModel
        // Waits up to 10 s, sleeping 20 ms and idling the main looper on each round, because the
        // list is filled asynchronously.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.menuList.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return page to activity
    }

    @Test
    fun thePointRouteListsTheLocationAndPermissionWarningsOrShowsItsHintWhenThereIsNone() {
        val application: Application = RuntimeEnvironment.getApplication()
        // Location is turned off and no permission has been granted yet, so both warnings are
        // expected.
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val (page, activity) = open()
        val warnings = (page.getViewModel() as PointMenuViewModel).menuList.value!!
        // The list equality also checks the warnings' order.
        assertEquals(
            listOf(TypeKey(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 15)),
                TypeKey(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 205))),
            warnings
        )
        // The count view shows the list size as text, and the recycler's adapter holds one row per
        // warning.
        assertEquals("2", activity.findViewById<TextView>(app.R.id.count_view)!!.text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(app.R.id.recycler_view)!!.adapter!!.itemCount)

        // location on and the permission granted: no warning, the page shows its hint
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(application).grantPermissions(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 61))
        // A fresh page and activity read the new location and permission state.
        val (_, second) = open()
        assertEquals("0", second.findViewById<TextView>(app.R.id.count_view)!!.text.toString())
        // With no warnings, the count reads 0 and the hint view shows the decoded text.
        assertEquals(core.util.text.codec.cipher.StringCodec.decode(byteArrayOf(), 129),
            second.findViewById<TextView>(app.R.id.hint_view)!!.text.toString())
    }
}
