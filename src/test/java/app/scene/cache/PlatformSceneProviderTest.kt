/*
 * Checks that PlatformSceneProvider, when no maker-specific pages apply, creates a
 * DefaultSettingsLauncher. Its battery check reads PowerManager's ignore state, and its battery
 * page opens the system screen for ignoring battery optimizations.
 */
package app.scene.cache

import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import app.settings.launcher.DefaultSettingsLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformSceneProviderTest {

    @Test
    fun withNoMakersPagesTheToolsGetThePlainSettingsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = PlatformSceneProvider.getInstance().create()
        assertEquals(DefaultSettingsLauncher::class.java, launcher.javaClass)

        // the battery tool's check and page
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Worked case: the package is marked as ignoring optimizations, so the checker must report
        // optimization as not enabled.
        assertFalse(launcher.settingsChecker().isBatteryOptimizationEnabled(app))
        launcher.openBatterySettings(app)
        // nextStartedActivity removes the intent that openBatterySettings recorded, so the action
        // read here is the one that call started.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started.action)
    }
}
