package app.photo.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.widget.FrameLayout
import android.graphics.drawable.ColorDrawable
import app.ad.event.dispatch.handler.Settings2
import app.ad.model.AdResult
import app.download.model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    private fun showPage(): SplashAdFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SplashAdFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun aFailedAdConfigEndsThePageWithIgnore() {
        val page = showPage()
        assertTrue(page.requireView().findViewById<FrameLayout>(app.R.id.splash_ad_container)!!.isShown)
        Settings2.getInstance().callbacks.update(ApiResult(1, "no config"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-3, SplashAdFragment.getBtnObserver(page).state.value)
        assertFalse(page.isAdded)
        // the answer came: the timeout no longer fires
        assertTrue(page.timeoutTask!!.finished.get())
    }

    @Test
    fun theAdStatesSetTheButtonStateAndEndThePageWhenSkippedOrIgnored() {
        val page = showPage()
        val handler = ViewStateHandler(page)
        handler.accept(AdResult(Unit, AdResult.STATUS_SHOW, ""))
        assertEquals(Color.WHITE, (page.requireView().findViewById<FrameLayout>(app.R.id.splash_ad_container)!!.background as ColorDrawable).color)
        handler.accept(AdResult(Unit, AdResult.STATUS_FAILED, ""))
        assertEquals(-1, SplashAdFragment.getBtnObserver(page).state.value)
        assertTrue(page.isAdded)
        handler.accept(AdResult(Unit, AdResult.STATUS_SKIP, ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, SplashAdFragment.getBtnObserver(page).state.value)
        assertFalse(page.isAdded)
    }
}
