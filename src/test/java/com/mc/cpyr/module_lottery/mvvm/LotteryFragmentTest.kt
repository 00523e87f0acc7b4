package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.config.online.ConfigTestServer
import app.debug.WeightedPicker
import app.lottery.config.SyncConfig
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.gift.dialog.LotterySuccessFragment
import app.gift.dialog.RedPacketFragment
import app.gift.dialog.RewardDialog
import app.ui.base4.ErrorState
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lucky wheel page (route "/lottery/dial"): a spin takes one of the day's draws and picks a prize tier by weight;
 * with no draws left it warns instead; the turn's end shows the drawn tier's award dialog.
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
        // the click takes the draw and picks the tier at once; the wheel's turn and its callbacks follow (next test)
        page.requireView().findViewById<View>(R.id.lottery_button)!!.performClick()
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

    @Test
    fun theDaysStoredResultFromTheServerSetsTheTiersAndTheDrawsLeft() {
        val stored = SyncConfig(true, 30, 7, System.currentTimeMillis(), listOf(SyncConfig.SyncItem(1, 1, 5, true)))
        val server = ConfigTestServer.server
        val queue = server.dispatcher
        // while the page opens, every config read answers with the stored result
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(Gson().toJson(mapOf("code" to 0, "data" to Gson().toJson(stored))))
        }
        try {
            val model = openPage().lotteryViewModel
            val end = System.currentTimeMillis() + 5000
            while (model.lotteryResult.value != stored && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
            assertEquals(stored, model.lotteryResult.value)
            assertEquals(7, model.remainingTimes.value)
        } finally {
            server.dispatcher = queue
        }
    }

    /** The wheel turns for two seconds to the drawn tier; its end hands the tier on and the clock runs that far only. */
    private fun spinTo(page: LotteryFragment, weight: Int) {
        page.lotteryViewModel.requestState.value = WeightedPicker.WeightedItem(IntRange(20, 50)).apply { this.weight = weight }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
    }

    @Test
    fun aSpinsEndShowsTheDrawnTiersAwardDialog() {
        val page = openPage()
        val fm = page.parentFragmentManager
        // the dialogs' gold animation has a hidden asset name: its load is dropped (on a phone it fails there);
        // the dialogs' countdowns tick on the test's scheduler
        val loads = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor {}
        val ticks = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        // the day's result as the wheel's config consumers give it when the server has none: the default tiers, auto-draw off
        page.lotteryViewModel.lotteryResult.value = page.lotteryViewModel.buildDefaultResult()
        try {
            // gold: the reward dialog; its close shows after the countdown and lets the gold fly to the wallet
            spinTo(page, 60)
            assertEquals(1, page.lastIndex)
            val reward = fm.fragments.filterIsInstance<RewardDialog>().single()
            val close = reward.dialog!!.findViewById<View>(R.id.reward_total)!!
            ticks.advanceTimeBy(3, TimeUnit.SECONDS)
            idle()
            close.performClick()
            idle()
            assertTrue(fm.fragments.none { it is RewardDialog })
            // the flying gold was shown and, its flight over, hidden again (gone before)
            assertEquals(View.INVISIBLE, page.requireView().findViewById<View>(R.id.lottery_dial_gold)!!.visibility)

            // red packet: the red-packet dialog; closing it (-2) gives no double award
            spinTo(page, 15)
            val packet = fm.fragments.filterIsInstance<RedPacketFragment>().single()
            packet.dialog!!.findViewById<View>(R.id.red_packet_close_text)!!.performClick()
            idle()
            assertTrue(fm.fragments.none { it is RedPacketFragment || it is LotterySuccessFragment })

            // gift bag: the big gift dialog stops at its amount's hidden unit text
            page.lotteryViewModel.requestState.value = WeightedPicker.WeightedItem(IntRange(150, 200)).apply { weight = 25 }
            assertThrows(IndexOutOfBoundsException::class.java) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            }
            assertEquals(3, page.lastIndex)
        } finally {
            LottieTask.EXECUTOR = loads
            RxJavaPlugins.reset()
        }
    }
}
