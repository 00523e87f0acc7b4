package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.online.ConfigTestServer
import app.game.award.counter.AwardCounter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gold count view: an award adds to the award counter, and the view's text runs up to the new total in a second. */
@RunWith(RobolectricTestRunner::class)
class MySelfGoldViewTest {

    @Test
    fun anAwardAddsToTheCounterAndTheTextRunsUpToTheNewTotal() {
        // the award counter asks the config server for its settings: the run's local one, which has none
        ConfigTestServer.server
        val counter = AwardCounter.getInstance()
        counter.getCurrentValue()
        repeat(250) { if (counter.getValueHolder().value == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = MySelfGoldView(activity)
        // as the award dialogs do: the view's lifecycle owner is the page it shows on
        view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, activity)
        val before = counter.getCurrentValue()
        view.setGoldNum(1.5f)
        assertEquals(before + 1.5f, counter.getCurrentValue(), 0.001f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(counter.formatValue(before + 1.5f), view.findViewById<TextView>(R.id.myself_gold_tv)!!.text.toString())
    }
}
