/*
 * Tests for the lucky wheel widget, run under Robolectric on one FragmentActivity that is built
 * fresh for each test. Each test sets state through the widget's setters. It then clicks the
 * widget's own views and advances the paused main looper. Finally it reads back the listener
 * events, the stopping angle, the toast and the view states.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.lottery.config.SyncConfig
import app.lottery.listener.LotteryActionListener
import app.lottery.listener.PositionListener
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The lucky wheel: a spin draws a prize tier by weight and turns the wheel to that tier's sector; with no draws left it
 * warns instead; a tier's red-packet button hands its position on once it is active.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryViewTest {

    /**
     * A new test-class instance is made for each test, so every test gets its own activity and a
     * widget in its initial state.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The widget is made the activity's content so that it is attached and findViewById and
     * performClick work on its children.
     */
    private val view = LotteryView(activity).also {
        activity.setContentView(it)
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, so delayed spin
     * steps finish without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun spinDrawsATierAndTurnsTheWheelToItsSector() {
        val events = mutableListOf<String>()
        view.setLotteryAnimListener(object : LotteryActionListener {
            override fun onTypeSelected(type: LotteryType) { events += "selected $type" }
            override fun onTypeReset(type: LotteryType) { events += "reset $type" }
        })
        view.setLotteryNum(3)
        view.findViewById<View>(R.id.lottery_button)!!.performClick()
        // 1100 ms is enough for the whole spin to end: both listener callbacks must have fired by
        // then.
        idle(1100)
        assertEquals(2, events.size)
        // The reset event comes first and the selection second; the drawn tier is parsed back from
        // the second event, e.g. "selected GOLD" gives GOLD.
        val type = LotteryType.valueOf(events[1].removePrefix("selected "))
        assertEquals("reset $type", events[0])
        // each tier leaves the wheel on its own sector for the next spin
        val sector = mapOf(LotteryType.GOLD to 270f, LotteryType.RED_PACKET to 315f, LotteryType.GIFT_BAG to 180f)
        // With GOLD drawn the wheel must rest at exactly 270 degrees.
        assertEquals(sector[type]!!, view.ispinDegree, 0f)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lottery_result_view)!!.visibility)
    }

    @Test
    fun noDrawsLeftWarnsAndDoesNotSpin() {
        val events = mutableListOf<LotteryType>()
        view.setLotteryAnimListener(object : LotteryActionListener {
            override fun onTypeSelected(type: LotteryType) { events += type }
            override fun onTypeReset(type: LotteryType) { events += type }
        })
        // Zero draws left: a click must warn and leave the wheel untouched.
        view.setLotteryNum(0)
        view.findViewById<View>(R.id.lottery_button)!!.performClick()
        idle(1100)
        assertTrue(events.isEmpty())
        assertNotNull(ShadowToast.getLatestToast())
        // The angle stays at its starting value of 0, so no spin ran.
        assertEquals(0f, view.ispinDegree, 0f)
    }

    @Test
    fun tierListShowsProgressAndAnActiveButtonHandsItsPositionOn() {
        val picked = mutableListOf<Int>()
        view.setItemAdapterOnClickListener(object : PositionListener {
            override fun onPositionSelected(position: Int) { picked += position }
        })
        // Only the first item is built with its last flag true, and the assertions below show that
        // only that one gets an enabled button.
        view.setStageItemData(
            mutableListOf(
                SyncConfig.SyncItem(1, 5, 5, true),
                SyncConfig.SyncItem(5, 10, 10, false),
                SyncConfig.SyncItem(10, 3, 15, false)
            )
        )
        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lottery_recycler_view)!!
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return holders, and 400 px has to be tall enough to bind all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val done = list.findViewHolderForAdapterPosition(1)!!.itemView
        val open = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(first.findViewById<View>(R.id.lottery_small_red_packet_btn)!!.isEnabled)
        assertFalse(done.findViewById<View>(R.id.lottery_small_red_packet_btn)!!.isEnabled)
        assertFalse(open.findViewById<View>(R.id.lottery_small_red_packet_btn)!!.isEnabled)
        first.findViewById<View>(R.id.lottery_small_red_packet_btn)!!.performClick()
        // The listener receives the adapter position of the tapped row, here 0.
        assertEquals(listOf(0), picked)
        // once taken, the tier's item is no longer active
        assertFalse(view.stageItems[0].active)
    }
}
