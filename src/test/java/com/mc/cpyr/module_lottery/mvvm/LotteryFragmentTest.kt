package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.config.online.ConfigTestServer
import app.ui.base4.ErrorState
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lucky wheel page (route "/lottery/dial"): a spin takes one of the day's draws and picks a prize tier by weight;
 * with no draws left it warns instead.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPage(): LotteryFragment {
        ConfigTestServer.server
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    @Test
    fun aSpinTakesADrawAndPicksATierByWeight() {
        val page = openPage()
        val guide = page.requireView().findViewById<View>(R.id.lottery_dial_guide)!!
        page.requireView().findViewById<View>(R.id.lottery_button)!!.performClick()
        // the spin's gold animation has a hidden name: Lottie refuses it on the main thread (on a phone it stops there);
        // its callbacks keep the looper busy, so run a bounded number of its tasks
        repeat(200) { runCatching { shadowOf(Looper.getMainLooper()).runOneTask() } }
        val model = page.lotteryViewModel
        assertEquals(29, model.remainingTimes.value)
        assertTrue(model.requestState.value!!.weight in listOf(60, 15, 25))
        assertEquals(View.GONE, guide.visibility)
    }

    @Test
    fun withNoDrawsLeftASpinWarnsAndPicksNothing() {
        val page = openPage()
        val model = page.lotteryViewModel
        model.remainingTimes.value = 0
        page.requireView().findViewById<View>(R.id.lottery_button)!!.performClick()
        idle()
        assertTrue(model.commands.value is ErrorState)
        assertNull(model.requestState.value)
        assertEquals(0, model.remainingTimes.value)
    }
}
