/*
 * Checks what AppLauncher's start leaves behind in a Robolectric application: the order of its
 * seven callbacks, and the registrations several of them make on shared singletons. The start runs
 * as Robolectric creates the application, so the first two tests only inspect state. The third
 * test calls AdManager.startupOrder directly to see how one list is filtered for a sub-process and
 * sorted for the main process.
 */
package app.framework.base.core.component.application

import android.app.Activity
import app.ad.event.dispatch.handler.Settings2
import app.boot.AppLauncher
import app.lifecycle3.ActivityTracker
import app.strings.StringDecoder
import app.trace.TraceStartupCallback
import app.callback.AppCallbackImpl
import app.callback2.BaseAppCallback
import app.fragment.util.AppContextHolder
import app.framework.base.core.util.process.AdSessionListener
import app.init2.AppInitializer
import app.init3.AppInitCallback
import app.intent.store.QueryCache
import app.session.core.RouterSingleton
import app.startup.AppStartupCallback
import app.startup4.StartupAppCallback
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @Test
    fun theStartRunsTheStartupCallbacksInPriorityOrder() {
        // The cast works only if the manifest names AppLauncher as the application class.
        val app = RuntimeEnvironment.getApplication() as AppLauncher
        // This is the order the callbacks hold after start; it differs from the sorted order
        // checked below for a reversed input.
        assertEquals(
            listOf(
                AppCallbackImpl::class.java, AppInitializer::class.java, AppInitCallback::class.java,
                TraceStartupCallback::class.java, StartupAppCallback::class.java, BaseAppCallback::class.java,
                AppStartupCallback::class.java
            ),
            app.appCallbacks.map { it.javaClass }
        )
        // the trace callback added its ad filter
        assertTrue(TraceStartupCallback.TraceFlagFunction in Settings2.getInstance().filters)
        // AppInitializer handed its agreement handlers to the router
        assertTrue(RouterSingleton.getInstance().provider is AppInitializer.AgreementDeclineHandler)
        assertTrue(RouterSingleton.getInstance().dependencies is AppInitializer.AgreementAcceptHandler)
        // StartupAppCallback put four entries, BaseAppCallback one
        val entries = QueryCache.getInstance().entries
        // The count of five holds only while no other callback writes to QueryCache during start.
        assertEquals(5, entries.size)
        // The key is computed by a call rather than written as a literal.
        assertTrue(entries.containsKey(StringDecoder.decode(byteArrayOf(), 186)))
        // assertSame demands the very application instance, not an equal one.
        assertSame(app, AppContextHolder.application)
    }

    @Test
    fun activitiesAreFollowedByTheStartsTrackers() {
        // create and resume fire the activity lifecycle callbacks that the tracker registered
        // during start.
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        val tracker = ActivityTracker.instance.value
        assertTrue(activity in tracker.createdActivities)
        assertTrue(activity in tracker.resumedActivities)
        // the adapt listener that the start hands to AutoSize sets the portrait design size
        assertEquals(360, AutoSizeConfig.getInstance().designWidthInDp)
        assertEquals(640, AutoSizeConfig.getInstance().designHeightInDp)
    }

    @Test
    fun aSubProcessRunsOnlyTheCallbacksEnabledForIt() {
        val app = RuntimeEnvironment.getApplication() as AppLauncher
        val callbacks = app.createAppCallbacks()
        // Passing true yields an empty list: none of the seven callbacks is enabled for a
        // sub-process.
        assertTrue(AdManager.startupOrder(callbacks, true).isEmpty())
        // the main process sorts them by priority; equal priorities keep their given order
        assertEquals(
            listOf(
                AppCallbackImpl::class.java, AppInitCallback::class.java, AppInitializer::class.java,
                TraceStartupCallback::class.java, AppStartupCallback::class.java, BaseAppCallback::class.java,
                StartupAppCallback::class.java
            ),
            AdManager.startupOrder(callbacks.reversed(), false).map { it.javaClass }
        )
        // A process name made of the package plus a ':' suffix is skipped; the plain package name
        // is not.
        assertTrue(AdSessionListener.shouldSkip(app.packageName + ":remote"))
        assertFalse(AdSessionListener.shouldSkip(app.packageName))
    }
}
