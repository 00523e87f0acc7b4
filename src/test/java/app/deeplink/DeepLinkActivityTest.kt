package app.deeplink

import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun opensThePageThatTheLinkNames() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/app/main"))
        val app = RuntimeEnvironment.getApplication()
        // the manifest hands such links to DeepLinkActivity
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // nextStartedActivity takes the first intent the activity started, so the target is read
        // from that intent's component.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The activity finishes after handing the link on, so it does not stay in the back stack.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkWithoutAPathOpensNothing() {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))).setup().get()
        // With no path, no intent is started at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
