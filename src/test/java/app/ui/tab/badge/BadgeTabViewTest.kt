package app.ui.tab.badge

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    @Test
    fun aBadgeNumberSetBeforeTheTabIsShownAppearsWithIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = BadgeTabView(activity)
        tab.setBadge(3)
        activity.setContentView(tab)
        val text = tab.findViewById<TextView>(app.R.id.badgeText)!!
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("3", text.text.toString())
    }

    @Test
    fun aTabShownAgainKeepsOneCopyOfItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = BadgeTabView(activity)
        activity.setContentView(tab)
        activity.setContentView(View(activity))
        activity.setContentView(tab)
        assertEquals(1, tab.childCount)
    }
}
