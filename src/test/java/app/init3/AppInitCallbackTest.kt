package app.init3

import app.ads.handler.AdEventHandler
import app.ads.handler.HotBaiduImpl
import app.ads.handler.StartupHandler
import app.debug.AppProxy
import app.fragment.host.FragmentRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @Test
    fun readyAppRegistersTheNewsAdPresentersAndPublishesTheAdConfig() {
        val registry = FragmentRegistry.getInstance()
        // set by the callback's onCreate at the app's start
        assertEquals(1, registry.preloadCount)

        AppProxy.readyFlag.dispatch(true)
        assertTrue(HotBaiduImpl.lazyInstance.value.started.get())
        assertEquals(2, registry.entries.size)
        assertTrue(registry.entries.values.any { it is AdEventHandler })
        assertTrue(registry.entries.values.any { it is StartupHandler })
        // the online session has no ad config: a default page config is published with the app's ids
        assertNotNull(registry.getCurrentPage())
        assertEquals(AppProxy.getAppId(), registry.getCurrentPage()!!.label)
    }
}
