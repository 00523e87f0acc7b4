/*
 * Checks that PermissionGuideActivity finishes when its empty view is tapped.
 */
package app.permission

import com.rzlandroidhsv.wyyctsbanana.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun aTapAnywhereClosesTheGuide() {
        // `setup()` takes the activity through create, start and resume, so its views exist before
        // the click.
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(guide.isFinishing)
        guide.findViewById<android.view.View>(R.id.permission_guide_empty_view)!!.performClick()
        assertTrue(guide.isFinishing)
    }
}
