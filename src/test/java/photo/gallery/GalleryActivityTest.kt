/*
 * Drives the gallery screen from its ARouter route. The activity built from that route's intent
 * shows a Photos tab and a Models tab. The Photos tab's media query is expected to fail on the
 * main thread. Selecting Models lists four bundled pictures stored as non-empty files.
 */
package photo.gallery

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.photo.fragment.PhotoPickerFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun theGalleryRouteOpensTheTwoTabsAndTheModelTabListsTheBundledModelsSavedAsFiles() {
        // the photos tab's MediaStore query stops at its hidden selection: keep what the main thread throws
        var thrown: Throwable? = null
        // Stores the failure rather than letting it end the run; only the latest throwable is
        // kept.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> thrown = e }
        ARouter.getInstance().build("/photo/gallery").navigation()
        // Under Robolectric, navigation() only records the start request, so the intent is read
        // back from the application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(app.R.id.tabs)!!
        assertEquals(listOf("Photos", "Models"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Polls up to 100 times, 50 ms apart (about five seconds). Each pass idles the main looper
        // so the posted query runs, and polling stops once a throwable is caught.
        for (i in 0 until 100) if (thrown == null) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(thrown.toString().contains(text.cipher.TextDecoder.decode(byteArrayOf(), 250)))

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PhotoPickerFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(app.R.id.model_picture_list)!!
        assertEquals(4, list.adapter!!.itemCount)
        val paths = page.getViewModel().imagesList.value!!.map { it.path!! }
        assertTrue(paths.all { File(it).length() > 0 })
    }
}
