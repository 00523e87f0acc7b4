/*
 * Checks the draws-left row: its initial count of 50 and its checked switch, that setAutoNum
 * ignores a negative count, and that setAutoLottery drives the switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lucky wheel's draws-left row: the count shows unless it is below zero; the auto switch follows its setting. */
@RunWith(RobolectricTestRunner::class)
class ResidueDegreeViewTest {

    @Test
    fun countShowsUnlessNegativeAndAutoSwitchFollows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ResidueDegreeView(activity)
        val text = view.findViewById<AppCompatTextView>(R.id.residue_degree_tv)!!
        val switch = view.findViewById<SwitchCompat>(R.id.residue_degree_sv)!!
        assertTrue(text.text.endsWith("50"))
        assertTrue(switch.isChecked)
        view.setAutoNum(7)
        // -1 is rejected, so the text still ends with the 7 set just before.
        view.setAutoNum(-1)
        assertTrue(text.text.endsWith("7"))
        view.setAutoLottery(false)
        assertFalse(switch.isChecked)
    }
}
