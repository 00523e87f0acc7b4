package phrase.data

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.online.ConfigTestServer
import app.gift.dialog.WrongTipsDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The idiom quiz's award dialogs: the award type picks the dialog (red packet: the tips dialog, gold: none), and the
 * dialog's result tells the quiz the amount was granted.
 */
@RunWith(RobolectricTestRunner::class)
class RewardDialogHelperTest {

    private val granted = mutableListOf<Float>()
    private val helper = RewardDialogHelper().apply {
        callbackField = object : RewardDialogHelper.RewardCallback {
            override fun onRewardGranted(amount: Float) { granted += amount }
            override fun onAwardChanged(amount: Float, rate: Int, type: GameAwardType) {}
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun awardTypePicksTheDialogAndItsResultGrantsTheAmount() {
        // showing asks the award counter, which asks the config server: the run's local one
        ConfigTestServer.server
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager

        helper.awardType = GameAwardType.GOLD
        helper.show(30f, activity)
        idle()
        assertTrue(fm.fragments.isEmpty())

        helper.awardType = GameAwardType.REDPACKET
        helper.show(50f, activity)
        idle()
        val tips = fm.fragments.single() as WrongTipsDialog
        val close = tips.dialog!!.findViewById<View>(R.id.wrong_tips_delayed_close_button)!!
        repeat(60) {
            if (close.visibility != View.VISIBLE) {
                Thread.sleep(100)
                idle()
            }
        }
        close.performClick()
        idle()
        assertEquals(listOf(50f), granted)
    }

    @Test
    fun anActivityMadeAgainGetsTheNextDialog() {
        ConfigTestServer.server
        // a rotation: the helper lives on in the view model, the activity it first showed in runs no more
        // (here it is one that never started: stopping one reaches a hidden service name)
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        helper.awardType = GameAwardType.GOLD
        helper.show(30f, first)
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        helper.awardType = GameAwardType.REDPACKET
        helper.show(50f, second)
        idle()
        assertTrue(second.supportFragmentManager.fragments.single() is WrongTipsDialog)
    }
}
