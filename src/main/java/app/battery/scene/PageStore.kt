/*
 * Supplies one registry feature: a menu entry, a group of three timed steps, a fragment that
 * receives a dismiss callback, and a run step that picks a scanned package by its label. The
 * package that run picks is kept in selectedShortcut.
 */
package app.battery.scene

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.apk.scan.ApkScanner
import app.cleaner.ProcessUtils
import app.cleaner.LogHelper as CleanerLog
import app.common.text.TextDecoder
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.data.page.dao.ShortcutInfo
import app.download.model.AdBiCallback
import app.feature.registry.BaseFeature
import app.notification.style.NotificationBuilder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.encoded.StringDecoder
import concurrent.pool.ThreadPools
import app.fingerprint.ui.FingerprintFragment as PreAppInstallFingerFragment

class PageStore : BaseFeature() {

    @JvmField
    val selectedShortcut = AtomicReference<ShortcutInfo?>()

    override fun createFeature(): MenuItem {
        val menuItem = MenuItem(
            6,
            StringDecoder.decode(byteArrayOf(), 15),
            TextDecoder.decode(byteArrayOf(), 246),
            "",
            TextDecoder.decode(byteArrayOf(), 107),
            TextDecoder.decode(byteArrayOf(), 32),
            NotificationBuilder.build(
                TextDecoder.decode(byteArrayOf(), 127),
                emptyArray<String>(),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 3))
            ),
            StringDecoder.decode(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 78)
        )
        menuItem.state = 20
        return menuItem
    }

    override fun createSections(): ShortcutGroup {
        // Gates are listed in the order they are added. Each block waits 700 ms and then returns
        // true, so each step lasts at least that long.
        val gates = mutableListOf<Gate>()
        gates += Gate(
            StringDecoder.decode(byteArrayOf(), 9)
        ) {
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        }

        gates += Gate(
            TextDecoder.decode(byteArrayOf(), 241)
        ) {
            // The theme is applied on the io pool, and this gate suspends until that work
            // finishes.
            withContext(ThreadPools.io) {
                ApplyThemeAction(this@PageStore).applyTheme()
            }
            delay(700)
            true
        }

        gates += Gate(
            TextDecoder.decode(byteArrayOf(), 193)
        ) {
            delay(700)
            true
        }

        return ShortcutGroup(
            TextDecoder.decode(byteArrayOf(), 7),
            "",
            gates
        )
    }

    override fun findFragment(dismissCallback: AdBiCallback<Fragment, Boolean>): Fragment {
        return PreAppInstallFingerFragment().apply {
            // The fragment keeps the caller's callback.
            this.callback = dismissCallback
        }
    }

    /**
     * A null, non-String or empty section returns false without scanning. For example, an Int 42
     * casts to null. Otherwise the first scanned entry whose label equals the string is stored,
     * its id plus a suffix becomes the prefix, and the result is true. With no match the result is
     * false and selectedShortcut is left as it was.
     */
    override suspend fun run(section: Any?): Boolean {
        // Logging comes before any check, so a null section is logged as the text null.
        CleanerLog.logError(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 179) + section)
        val packageName = section as? String
        if (packageName.isNullOrEmpty()) return false
        return withContext(ThreadPools.io) {
            val shortcut = ApkScanner.scanApks().firstOrNull { it.label == packageName }
            if (shortcut != null) {
                selectedShortcut.set(shortcut)
                feature.setPrefix(shortcut.id + TextDecoder.decode(byteArrayOf(), 159))
                true
            } else {
                false
            }
        }
    }

    companion object {
        init {
            // Decoded value is discarded.
            TextDecoder.decode(byteArrayOf(), 111)
        }
    }
}
