/*
 * Checks SplashActivity's lifecycle links. While alive, it is registered with EventRegistry and
 * observes NewsStateHolder.state, and it adds no fragment while the state is EMPTY. Destroying the
 * activity must drop both links. A second test checks that updateState keeps the first loaded
 * state.
 */
package app.splash2

import app.lock.news.popup.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import events.bus.core.EventRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun registersForEventsWhileAliveAndWaitsForLoadedNews() {
        // EMPTY counts as not yet loaded, so the news page must not be swapped in.
        NewsStateHolder.state.value = NewsState.EMPTY
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        assertTrue(EventRegistry.getInstance().isRegistered(splash))
        // not loaded yet: the news page is not swapped in
        assertTrue(splash.supportFragmentManager.fragments.isEmpty())
        assertTrue(NewsStateHolder.state.hasObservers())

        // Destroy must undo both links; otherwise the shared registry and state would keep the
        // destroyed activity.
        controller.destroy()
        assertFalse(EventRegistry.getInstance().isRegistered(splash))
        assertFalse(NewsStateHolder.state.hasObservers())
    }

    @Test
    fun firstLoadedStateWins() {
        NewsStateHolder.state.value = null
        // Worked case: starting from null, ERROR is taken and the later SUCCESS ignored.
        NewsStateHolder.updateState(NewsState.ERROR)
        NewsStateHolder.updateState(NewsState.SUCCESS)
        assertEquals(NewsState.ERROR, NewsStateHolder.state.value)

        NewsStateHolder.state.value = NewsState.EMPTY
        // Starting from EMPTY, SUCCESS is taken, since EMPTY is not a loaded state.
        NewsStateHolder.updateState(NewsState.SUCCESS)
        assertEquals(NewsState.SUCCESS, NewsStateHolder.state.value)
    }
}
