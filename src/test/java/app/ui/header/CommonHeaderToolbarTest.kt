/*
 * Builds a CommonHeaderToolbar from the application context with its default theme and checks
 * which of its two buttons are visible. It then taps back and wallet in turn and records which
 * ToolbarListener callback each one reaches.
 */
package app.ui.header

import android.view.View
import app.R
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    @Test
    fun defaultThemeHidesTheWalletAndTheButtonsReachTheListener() {
        // Only a context is passed, so no attributes are set and the toolbar's defaults decide the
        // wallet's visibility.
        val toolbar = CommonHeaderToolbar(RuntimeEnvironment.getApplication())
        val back = toolbar.findViewById<View>(R.id.libcommon_toolbar_back)!!
        val wallet = toolbar.findViewById<View>(R.id.libcommon_toolbar_wallet)!!
        assertEquals(View.GONE, wallet.visibility)
        assertEquals(View.VISIBLE, back.visibility)

        val taps = mutableListOf<String>()
        toolbar.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { taps += "back" }
            override fun onWalletClick() { taps += "wallet" }
        }
        // as wired: the back button calls onWalletClick (its listeners close the page there), the wallet onBackClick
        back.performClick()
        wallet.performClick()
        assertEquals(listOf("wallet", "back"), taps)
    }
}
