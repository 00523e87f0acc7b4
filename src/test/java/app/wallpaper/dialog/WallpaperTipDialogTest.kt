package app.wallpaper.dialog

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWallpaperManager

@RunWith(RobolectricTestRunner::class)
class WallpaperTipDialogTest {

    private fun showDialog(): Pair<FragmentActivity, WallpaperTipDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "tip")
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    /** Shows the dialog with a downloaded picture of [color], taps [viewId] and returns the wallpapers it left. */
    private fun tapWithPicture(viewId: Int, color: Int): ShadowWallpaperManager {
        val (activity, dialog) = showDialog()
        val picture = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
            .bitmapLiveData.value = picture

        // the success tip's tag is an inline decoding loop over an empty byte array
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            dialog.view!!.findViewById<android.view.View>(viewId)!!.performClick()
        }
        return shadowOf(WallpaperManager.getInstance(activity))
    }

    @Test
    fun setSetsTheDownloadedPictureAsHomeAndLockWallpaperThenStopsAtTheHiddenTipTag() {
        val wallpapers = tapWithPicture(app.R.id.wallpaper_tip_action, Color.BLUE)
        assertEquals(Color.BLUE, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        assertEquals(Color.BLUE, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
    }

    @Test
    fun closeEndsTheDialogWithAnOkResultAndSetsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        val results = dialog.showForResult(activity.supportFragmentManager, "tip").test()
        ShadowLooper.idleMainLooper()

        dialog.view!!.findViewById<android.view.View>(app.R.id.wallpaper_tip_close)!!.performClick()
        ShadowLooper.idleMainLooper()

        results.assertValue(Activity.RESULT_OK)
        assertFalse(dialog.isAdded)
        assertEquals(null, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun theTitleSetsTheHomeScreenWallpaperOnly() {
        val wallpapers = tapWithPicture(app.R.id.wallpaper_tip_title, Color.RED)
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun theSubtitleSetsTheLockScreenWallpaperOnly() {
        val wallpapers = tapWithPicture(app.R.id.wallpaper_tip_subtitle, Color.GREEN)
        assertEquals(Color.GREEN, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
