/*
 * Binds one ImageMeta through FeedAdapter inside a real RecyclerView, then checks the row's three
 * texts, the image's size and the loading mark. A RecyclerView creates children only during
 * layout, so the list needs a layout manager, an attached parent and an explicit measure and
 * layout before getChildAt(0) returns a row.
 */
package app.feed.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.parcel.ImageMeta
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedAdapterTest {

    @Test
    fun eachPictureShowsItsTextsAtItsOwnSizeAndALoadingMarkUntilItLoads() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        // The last two values, 300 and 420, are the ones the image view's layout params are
        // expected to take; the URL names a file that does not exist, and the loading mark is
        // expected to stay visible.
        val adapter = FeedAdapter(mutableListOf(
            ImageMeta("u", "t", "file:///nowhere.png", "sea", "1.2k", "42", 300, 420)))
        list.adapter = adapter
        // Width is exactly 1080 px and height at most 1920 px, which is room enough for the single
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        assertEquals("sea", row.findViewById<TextView>(R.id.item_tv_image_text)!!.text.toString())
        assertEquals("1.2k", row.findViewById<TextView>(R.id.item_tv_user_count)!!.text.toString())
        assertEquals("42", row.findViewById<TextView>(R.id.item_tv_zan)!!.text.toString())
        val image = row.findViewById<View>(R.id.item_image)!!
        assertEquals(300, image.layoutParams.width)
        assertEquals(420, image.layoutParams.height)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_tv_loading)!!.visibility)
    }
}
