/*
 * Checks that the ARouter path "/rp/androidData" resolves to AndroidDataActivity, and that
 * creating that activity under Robolectric throws IllegalArgumentException.
 */
package app.androiddata

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {

    @Test
    fun theRouteNamesThePageWhichStopsAtItsHiddenHighlightColour() {
        val postcard = ARouter.getInstance().build("/rp/androidData")
        // completion fills the postcard's destination from the loaded route tables without
        // starting anything, so the class can be compared directly.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        assertEquals(AndroidDataActivity::class.java, postcard.destination)
        // its layout inflates; the text's highlight colour is a hidden string, which Color.parseColor refuses
        assertThrows(IllegalArgumentException::class.java) { Robolectric.buildActivity(AndroidDataActivity::class.java).create() }
    }
}
