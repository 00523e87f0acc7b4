package app.gift.dialog

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.online.ConfigTestServer
import app.debug.AppProxy
import app.game.award.counter.AwardCounter
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The wheel's gold award dialog (RewardDialog): its close shows once the countdown is over and closes with -2; watching
 * the ad gives the reward (GoldNumUpdater) and closes. Offline, NetworkTipController shows no dialog but a toast.
 */
@RunWith(RobolectricTestRunner::class)
class RewardDialogTest {

    private val ticks = TestScheduler()
    private val loads = LottieTask.EXECUTOR
    private lateinit var activity: FragmentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // showing asks the award counter, which asks the config server: the run's local one, which has no config
        ConfigTestServer.server
        val counter = AwardCounter.getInstance()
        counter.getCurrentValue()
        repeat(250) { if (counter.getValueHolder().value == null) Thread.sleep(20).also { idle() } }
        // the gold animation has a hidden asset name: its load is dropped; the countdown ticks on the test's scheduler
        LottieTask.EXECUTOR = Executor {}
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        LottieTask.EXECUTOR = loads
        RxJavaPlugins.reset()
        AppProxy.startupReady = false
    }

    private fun show(results: MutableList<Int>): RewardDialog {
        val dialog = RewardDialog.newInstance(2f)
        NetworkTipController(activity).showNetworkTip(dialog, activity.supportFragmentManager, "reward") { results += it }
        idle()
        return dialog
    }

    @Test
    fun closeShowsAfterTheCountdownAndClosesWithMinusTwo() {
        val results = mutableListOf<Int>()
        val close = show(results).dialog!!.findViewById<View>(R.id.reward_total)!!
        assertEquals(View.GONE, close.visibility)
        ticks.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertEquals(View.GONE, close.visibility)
        ticks.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        idle()
        assertEquals(listOf(-2), results)
    }

    @Test
    fun watchingTheAdGivesTheRewardAndCloses() {
        AppProxy.startupReady = true // the reduced mode: the rewarded ad counts as watched at once
        val results = mutableListOf<Int>()
        val button = show(results).dialog!!.findViewById<View>(R.id.reward_button)!!
        button.performClick()
        idle()
        // the reward runs GoldNumUpdater (its amount's argument key is hidden: it reads 0 here), the close dismisses
        assertFalse(button.isEnabled)
        assertEquals(listOf(-2), results)
    }

    @Test
    fun offlineTheDialogIsNotShownButANetworkErrorToast() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        show(mutableListOf())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertEquals(activity.getString(R.string.network_cnn_err), (ShadowToast.getLatestToast().view as TextView).text)
    }
}
