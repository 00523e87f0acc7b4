package com.vellafen.apiimpl.ad

import android.app.Activity
import android.app.Application
import app.ad.event.dispatch.handler.AdManager
import app.ad.lifecycle.AdLifecycleCallbacks
import app.ad.lifecycle.HotBaiduImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {

    @Test
    fun startupProviderSetsUpAdsOnceTheAppIsInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        val registered = { (field.get(app) as List<*>).contains(AdLifecycleCallbacks.lazyInstance.value) }
        assertFalse(registered())

        // Android creates the manifest's androidx.startup provider at the process start (Robolectric when first
        // asked): it creates AdInitializer, which sets up the ads once an activity is resumed
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(registered())
        assertTrue(AdManager.getInstance().value is HotBaiduImpl)
        // the stand-in ad SDK has no config, so no ad position is ready
        assertFalse(AdManager.getInstance().isReady("splash"))
    }
}
