/*
 * Builds a feature whose section holds three timed steps, each a suspending action that pauses 700
 * ms and returns true: stop background apps, send a notification on the I/O pool, or only wait.
 * run accepts any non-empty string and reports true from the I/O pool.
 */
package app.battery.scene

import app.ads.api.AppResourceIds
import app.cleaner.killBackgroundApps
import app.common.strings.cipher.core.StringCipher
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.feature.registry.BaseFeature
import concurrent.pool.ThreadPools
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import textcodec.support.TextDecoder

class TabConfigStrategy : BaseFeature() {
    override fun createSections(): ShortcutGroup
        {
            // Steps stay in insertion order, so the kill step comes first and the bare wait comes
            // last.
            val list = ArrayList<Gate>()
            list.add(Gate(StringCipher.decode(byteArrayOf(), 141)) {
                killBackgroundApps()
                delay(700)
                true
            })
            list.add(Gate(TextDecoder.decode(byteArrayOf(), 156)) {
                // Only the send runs on the I/O pool; the pause then continues in the caller's
                // context.
                withContext(ThreadPools.io) { NotificationSender(this@TabConfigStrategy).send() }; delay(700); true
            })
            list.add(Gate(TextDecoder.decode(byteArrayOf(), 19)) {
                delay(700); true
            })
            return ShortcutGroup(StringCipher.decode(byteArrayOf(), 117), "", list)
        }

    // 卸载场景的检查：给出被卸载的包名即可展示，无须再查
    private val tabConfig = object {
        fun configureTabCloud(): Boolean = true
    }

    override suspend fun run(input: Any?): Boolean {
        // A null, non-string or empty input returns false without switching threads, so run("")
        // gives false.
        if ((input as? String).isNullOrEmpty()) return false
        // configureTabCloud always returns true, so any non-empty string yields true.
        return withContext(ThreadPools.io) { tabConfig.configureTabCloud() }
    }

    override fun getTitleRes(): Int = AppResourceIds.nf_img_pop_uninstall

    override fun createFeature() = MenuItem(
        7, StringCipher.decode(byteArrayOf(), 27),
        TextDecoder.decode(byteArrayOf(), 252),
        "",
        StringCipher.decode(byteArrayOf(), 28), StringCipher.decode(byteArrayOf(), 255), StringCipher.decode(byteArrayOf(), 226), TextDecoder.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 120)
    ).apply {
        state = 21
        label = ""
    }
}
