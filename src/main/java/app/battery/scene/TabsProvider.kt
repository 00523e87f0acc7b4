/*
 * Defines a feature that runs NotifyBadgeUpdater on the IO pool, reports itself enabled only when
 * its tabs list holds at least three entries, and supplies a menu entry, a ScenesFragment that
 * carries the caller's callback, and three ordered gate steps. The tabs reference is its only
 * shared state.
 */
package app.battery.scene

import androidx.fragment.app.Fragment
import app.data.page.dao.Gate
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.data.page.dao.ShortcutInfo
import app.download.model.AdBiCallback
import app.feature.registry.BaseFeature
import app.scenes.preapk.ScenesFragment
import concurrent.pool.ThreadPools
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.resources.text.encoded.strings.StringDecoder
import shared.text.CipherStrings
import java.util.concurrent.atomic.AtomicReference

class TabsProvider : BaseFeature() {
    @JvmField
    val tabs = AtomicReference<List<ShortcutInfo>?>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 155)
        }
    }

    /**
     * Returns the result of update(), computed on the IO pool instead of the caller's dispatcher.
     */
    override suspend fun run(input: Any?): Boolean {
        return withContext(ThreadPools.io) {
            NotifyBadgeUpdater(this@TabsProvider).update()
        }
    }

    override fun isEnabled(input: Any?): Boolean {
        // A null list counts as size 0. So null or two entries gives false, and three gives true.
        return (getTabs()?.size ?: 0) >= 3
    }

    fun getTabs(): List<ShortcutInfo>? = tabs.get()

    override fun createFeature(): MenuItem {
        return MenuItem(
            1,
            StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 216),
            "",
            CipherStrings.decode(byteArrayOf(), 135),
            CipherStrings.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 81),
            CipherStrings.decode(byteArrayOf(), 94),
            "",
            false,
            512
        ).apply {
            this.state = 18
        }
    }

    override fun findFragment(callback: AdBiCallback<Fragment, Boolean>): Fragment {
        return ScenesFragment().apply {
            // The callback is attached to the new fragment before it is returned.
            pendingCallback = callback
        }
    }

    override fun createSections(): ShortcutGroup {
        // Each gate waits 700 ms and then reports true, and only the second also runs the badge
        // update. So the whole chain takes at least 2.1 seconds.
        val chain = ArrayList<Gate>()

        chain.add(Gate(CipherStrings.decode(byteArrayOf(), 121)) {
            delay(700L)
            true
        })

        chain.add(Gate(StringDecoder.decode(byteArrayOf(), 18)) {
            withContext(ThreadPools.io) {
                NotifyBadgeUpdater(this@TabsProvider).update()
            }
            delay(700L)
            true
        })

        chain.add(Gate(CipherStrings.decode(byteArrayOf(), 172)) {
            delay(700L)
            true
        })

        return ShortcutGroup(CipherStrings.decode(byteArrayOf(), 207), "", chain)
    }

}
