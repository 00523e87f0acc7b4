/*
 * Registers ImageCardAdapter as the ImageMeta binder of a MultiTypeAdapter, lays out a
 * RecyclerView at 1080x1920 so both cards get bound, and reads the second card's holder.
 */
package app.changebg.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.parcel.ImageMeta
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picture cards: a card shows its texts at the item's size and a tap hands on its position and picture. */
@RunWith(RobolectricTestRunner::class)
class ImageCardAdapterTest {

    @Test
    fun aCardShowsItsTextsAndATapHandsOnItsPositionAndPicture() {
        val taps = mutableListOf<Pair<Int, String>>()
        val cards = ImageCardAdapter(object : ImageCardAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, imageUrl: String) {
                taps += position to imageUrl
            }
        })
        // The two items differ in url, text and size, 120x160 and 100x133, so the checks on the
        // second card show that its own values were bound.
        val adapter = MultiTypeAdapter(listOf(
            ImageMeta("0", "1", "http://127.0.0.1/a.jpg", "Sea", "12", "3", 120, 160),
            ImageMeta("0", "2", "http://127.0.0.1/b.jpg", "Hill", "5", "6", 100, 133)
        ))
        adapter.register(ImageMeta::class.java, cards)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(list.context)
        // Exact measure and layout make the list create and bind its rows without being attached
        // to a window, so findViewHolderForAdapterPosition finds position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(1) as CardItemViewHolder

        assertEquals("Hill", holder.imageText.text.toString())
        assertEquals(100 to 133, holder.modelImage.layoutParams.width to holder.modelImage.layoutParams.height)
        // Right after binding, the loading text is visible.
        assertEquals(View.VISIBLE, holder.loadingText.visibility)
        // performClick on the card view calls onItemClick with the holder's position and the
        // item's url.
        holder.cardView.performClick()
        assertEquals(listOf(1 to "http://127.0.0.1/b.jpg"), taps)
    }
}
