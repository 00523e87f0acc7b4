/*
 * Hosts VideoScaleFragment, built by newInstance from a feed id, in a bare AppCompatActivity and
 * checks two of its outcomes. For a feed id that is not configured, the message box shows a
 * non-empty reason and the error view is gone. A result handed to ResultConsumer puts its fragment
 * into video_scale_container through the child fragment manager.
 */
package app.hotspot.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.R
import app.download.model.ApiResult
import com.vellafen.module.quavilor.ui.video.VideoScaleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoScaleFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, and idling the main looper runs what its
     * setup posted, so the views are ready when open returns.
     */
    private fun open(feedId: String): Pair<AppCompatActivity, VideoScaleFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = VideoScaleFragment.newInstance(feedId)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun aFeedThatIsNotConfiguredShowsTheMessageBoxWithTheReason() {
        val (_, fragment) = open("no-such-feed")
        val root = fragment.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.video_scale_message_box)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.video_scale_error)!!.visibility)
        assertTrue(root.findViewById<TextView>(R.id.video_scale_message)!!.text.isNotEmpty())
    }

    @Test
    fun aLoadedVideoPageIsShownInThePagesBox() {
        val (_, fragment) = open("no-such-feed")
        val page = Fragment()
        ResultConsumer(fragment).accept(ApiResult(0, "", page))
        // The consumer's child transaction may be committed asynchronously, so pending
        // transactions are executed before the container is looked up.
        fragment.childFragmentManager.executePendingTransactions()
        // assertSame requires the exact page instance that was passed in the ApiResult.
        assertSame(page, fragment.childFragmentManager.findFragmentById(R.id.video_scale_container))
    }
}
