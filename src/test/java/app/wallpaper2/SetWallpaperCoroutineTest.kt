/*
 * Adds a WallPaperFragment to an activity and checks two outcomes that depend on the current
 * wallpaper component. If that component is not the app's VYiS, the page starts
 * ACTION_CHANGE_LIVE_WALLPAPER pointing at VYiS and stays open. If it already is, the page
 * finishes with RESULT_OK and starts nothing. waitFor polls because the page's result is not there
 * right after commitNow.
 */
package app.wallpaper2

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sq.y.`is`.VYiS

/** The live-wallpaper page: it asks for the app's live wallpaper, and closes once that is the wallpaper. */
@RunWith(RobolectricTestRunner::class)
class SetWallpaperCoroutineTest {

    private val liveWallpaper = ComponentName(RuntimeEnvironment.getApplication(), VYiS::class.java)

    private fun showPage(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WallPaperFragment()).commitNow()
        return activity
    }

    /**
     * Idles the main looper and reads up to 100 times, 20 ms apart (about 2 s in all), and returns
     * the first non-null value, or null if none came.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun withAnotherWallpaperThePageOpensThePickerAtTheAppsLiveWallpaper() {
        val activity = showPage()
        val picker = waitFor { shadowOf(activity).nextStartedActivity }!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        @Suppress("DEPRECATION")
        assertEquals(liveWallpaper, picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withTheAppsLiveWallpaperSetThePageAppliesItAndCloses() {
        val application = RuntimeEnvironment.getApplication()
        // Granted so that setWallpaperComponent is allowed.
        shadowOf(application).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT)
        WallpaperManager.getInstance(application).setWallpaperComponent(liveWallpaper)
        val activity = showPage()
        // takeIf turns false into null, so waitFor keeps polling until the activity finishes.
        assertTrue(waitFor { activity.isFinishing.takeIf { it } } == true)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
