package com.tz.gg.zz.cardscreen.flipviewpager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlipViewPagerTest {

    /** A pager of [count] plain cards, shown. */
    private fun showPager(count: Int): FlipViewPager {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = FlipViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = count
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any = View(activity).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        activity.setContentView(pager)
        return pager
    }

    @Test
    fun thePagerTurnsToTheNextCardEverySixSecondsAndScalesTheCardsAsTheyMove() {
        val pager = showPager(3)
        val activity = pager.context
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.itemCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6_000))
        assertEquals(1, pager.currentItem)
        assertFalse(pager.clipToPadding)

        // a card half way in is scaled between its neighbours, the centred one by the start offset
        val card = View(activity)
        pager.lastOffset = 0f
        pager.transformPage(card, 0.5f)
        assertEquals(1.5f, card.scaleX, 0.001f)
        pager.transformPage(card, 0.75f)
        assertEquals(1.375f, card.scaleX, 0.001f)
    }

    @Test
    fun autoPlayGoesOnPastTheCardsAttachedAtFirst() {
        val pager = showPager(12)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9 * 6_000L + 1_000L))
        assertEquals(9, pager.currentItem)
    }
}
