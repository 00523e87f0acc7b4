package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config.online.ConfigTestServer
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The award dialog's route gives the dialog; shown, it stops where its amount takes a hidden highlight colour. */
@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    @Test
    fun theRouteGivesTheDialogWhichStopsAtItsHiddenHighlightColour() {
        // showing asks the award counter, which asks the config server: the run's local one
        ConfigTestServer.server
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() as AwardDialog
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "award")
        assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
