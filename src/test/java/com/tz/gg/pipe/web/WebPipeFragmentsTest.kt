/*
 * Builds two web fragments from ARouter routes and adds them to a plain FragmentActivity. The
 * embed page receives its title and URL as route strings, and the test checks that both are
 * applied even though adding the page ends in ARouter's HandlerException. The toolbar page instead
 * reads a RouteRequest stored in AppScope under a decoded key, and that request's source becomes
 * the toolbar title.
 */
package com.tz.gg.pipe.web

import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.Toolbar
import app.web2.RouteNavigator
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.app.store.AppScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.strings.TextDecoder

@RunWith(RobolectricTestRunner::class)
class WebPipeFragmentsTest {

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theEmbedPageTakesItsRouteArgumentsShowsItsTitleAndStopsAtItsHiddenChildRoute() {
        // the arguments under the names its autowired class reads (hidden names, taken from the same decoder calls)
        val page = ARouter.getInstance().build("/pipe/sense/web/embed")
            .withString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 172), "Embedded")
            .withString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 62), "http://127.0.0.1:1/page")
            .navigation() as EmbedWebFragment
        val activity = activity()
        // The view must already exist when the exception is thrown, because requireView is called
        // on it afterward.
        assertThrows(HandlerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // webUrl holds the URL string passed through the route, unchanged.
        assertEquals("http://127.0.0.1:1/page", page.webUrl)
        assertEquals("Embedded", page.requireView().findViewById<Toolbar>(app.R.id.toolbar)!!.title)
    }

    @Test
    fun theToolbarPageTakesItsTitleFromTheRequestThatAppScopeHolds() {
        val key = TextDecoder.decode(byteArrayOf(), 21)
        AppScope.instance!!.put(key, RouteNavigator.RouteRequest("http://127.0.0.1:1/page", source = "News"))
        try {
            // For a fragment route, navigation() returns an instance of the fragment; the cast
            // fails if the route is bound to another type.
            val page = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolBarFragment
            activity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            assertEquals("News", page.requireView().findViewById<Toolbar>(app.R.id.toolbar)!!.title)
        } finally {
            // Clearing the entry in finally keeps this request away from later tests, even when an
            // assertion above fails.
            AppScope.instance!!.put(key, null)
        }
    }
}
