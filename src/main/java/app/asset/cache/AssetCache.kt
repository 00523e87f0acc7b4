/*
 * Keeps one shared cache that stores TabItems by their type and reads a JSON AssetIndex to look up
 * values by entry type. The index is built on first use: a string from StringTables is logged and
 * then parsed by Gson. If parsing fails, the stack trace is printed and the index stays null. The
 * map and the index are both created only when first read, so callers need no setup step.
 */
package app.asset.cache

import app.asset.index.AssetIndex
import app.framework.base.core.infra.logging.AppLog.logInfo
import app.tabs.pager.item.TabItem
import app.text.StringDecoder
import app.text.StringTables
import com.google.gson.Gson

/**
 * 资产缓存
 */
class AssetCache {
    private val entries = lazy { mutableMapOf<Int, TabItem>() }

    private val index = lazy {
        val content = StringTables.decode(byteArrayOf(), 129)
        logInfo(
            StringDecoder.decode(byteArrayOf(), 5),
            StringTables.decode(byteArrayOf(), 118) + content
        )
        var index: AssetIndex? = null
        try {
            index = Gson().fromJson(content, AssetIndex::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null result is cached too, so a failed parse is not retried.
        index
    }


    fun putEntry(tabItem: TabItem) {
        // A later TabItem with the same type replaces the earlier one.
        this.entryMap[tabItem.type] = tabItem
    }


    fun getValueByType(type: Int): Int {
        // Gives 0 when the index is null, has no entries, or has no matching type. With duplicate
        // types, the first entry in list order wins.
        return getIndex()?.entries?.find { it.type == type }?.value ?: 0
    }

    fun getIndex(): AssetIndex? {
        return index.value
    }

    val entryMap: MutableMap<Int, TabItem>
        get() = entries.value

    companion object {
        /**
         * Kotlin's default synchronized lazy gives every thread the same instance.
         */
        private val lazyInstance = lazy {
            AssetCache()
        }

        init {
            // Decoded at class load; the result is not used.
            StringTables.decode(byteArrayOf(), 238)
        }

        val instance: AssetCache
            get() {
                return this.lazyInstance.value
            }
    }


}
