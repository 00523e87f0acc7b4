/*
 * Refreshes the host's tab list from an APK scan and then writes a summary showing how many tabs
 * remain. update first replaces host.tabs with a filtered, sorted copy of the scan result. It then
 * reads that list back through host.getTabs() to build the highlighted count text, so the summary
 * follows the list just stored.
 */
package app.battery.scene

import android.graphics.Color
import app.framework.core.component.AppComponentHolder
import app.base.text.highlight.highlightText
import app.cleaner.LogHelper as Logger
import app.apk.scan.ApkScanner

class NotifyBadgeUpdater (private val host: TabsProvider) {

    fun update(): Boolean {
        val allTabs = ApkScanner.scanApks()

        // Sorts largest size first, because compareValues(b.size, a.size) reverses the natural
        // order: sizes 5, 9, 2 become 9, 5, 2.
        host.tabs.set(allTabs.filter { tab ->
            val context = AppComponentHolder.baseAppComponent.context()
            val packageName = tab.packageName
            var enabled = false
            try {
                // Flags 0 requests no extra data; only the enabled field is read from the result.
                enabled = context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                // a package that cannot be looked up counts as disabled
            }
            // Age is in milliseconds, so a timestamp later than now gives a negative age that
            // fails the three-day test.
            val age = System.currentTimeMillis() - tab.timestamp
            Logger.logError(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 37),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 195) + enabled +
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 78) + age
            )
            // keep enabled apps and those older than three days
            enabled || age > 259200000L
        }.sortedWith { a, b -> compareValues(b.size, a.size) })

        host.getTabs().let { tabsValue ->
            val count = tabsValue?.size ?: 0
            val countText = count.toString()
            val builder = StringBuilder()
            // The same builder goes to both helpers, first together with the count string and then
            // alone to produce the summary text.
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOooo(byteArrayOf(), 132, builder, countText)
            val html = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 64, builder)
            host.feature.setSummary(
                highlightText(
                    html,
                    arrayOf(countText),
                    Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 80))
                )
            )
        }
        // Always returns true, because lookup failures are absorbed inside the filter.
        return true
    }
}
