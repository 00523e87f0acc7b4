/*
 * Resolves three ARouter paths and checks the host activity class each one names. It then expects
 * each of those activities to throw a RuntimeException when Robolectric creates it.
 */
package app.lottery

import app.mirorio.MirorioMainActivity
import app.phrase.PhraseActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The games' host screens: each route names its screen, and each screen asks the router for its game page by a
 * hidden path, where it stops.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryHostActivitiesTest {

    /**
     * build makes a postcard for the path, and LogisticsCenter.completion looks it up in the route
     * table and fills in its destination, which is returned without navigating.
     */
    private fun routed(path: String): Class<*> =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination

    @Test
    fun routesNameTheHostsWhichStopAtTheirPagesHiddenPaths() {
        assertEquals(LotteryMainActivity::class.java, routed("/lottery/main"))
        assertEquals(MirorioMainActivity::class.java, routed("/mirorio/pages/main"))
        assertEquals(PhraseActivity::class.java, routed("/phrase/main"))
        // Only create() is called, so the exception comes from the activity's creation, before
        // start or resume.
        assertThrows(RuntimeException::class.java) { Robolectric.buildActivity(LotteryMainActivity::class.java).create() }
        assertThrows(RuntimeException::class.java) { Robolectric.buildActivity(MirorioMainActivity::class.java).create() }
        assertThrows(RuntimeException::class.java) { Robolectric.buildActivity(PhraseActivity::class.java).create() }
    }
}
