/*
 * Stores and loads the home screen's item lists as Gson JSON strings in an MMKV store, doing each
 * read and write inside withContext on ThreadPools.io. Each loader reads a string under a key from
 * StringDecoder, parses it into a typed list, and treats a blank or unparsable value as empty.
 * Most loaders then fall back to a fixed list of item ids, built into model objects whose
 * raEnabled flag comes from isVisible. The loadItems fallback also uses the hiddenIds field, which
 * it fills on first use, and getIconRes maps item ids to drawables for display.
 */
package app.home.data

import app.cleanup.stats.EventLog
import com.google.gson.reflect.TypeToken as GenericType
import app.home.R
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.scene.model.ConfigParcel
import app.scene.model.SyncOptions
import app.scene.model.UpdateParcel
import app.security.strings.codec.decoder.StringDecoder
import app.state.store.ItemRepository
import app.storage3.MmkvStore
import com.google.gson.Gson
import concurrent.pool.ThreadPools
import kotlinx.coroutines.withContext
import text.codec.TextDecoder

/**
 * 首页数据仓库实现
 */
class HomeDataImpl : ItemRepository {

    /**
     * Filled with eight fixed ids the first time loadItems takes its fallback path, and never
     * cleared, so later fallbacks reuse the same contents.
     */
    private val hiddenIds = mutableListOf<Int>()

    /**
     * Unknown ids fall through to the same drawable as id 8, and ids 811 and 18 share one icon, so
     * this never fails for an unexpected id.
     */
    override fun getIconRes(itemId: Int): Int {
        return when (itemId) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            12 -> R.drawable.ic_func_network_test
            811 -> R.drawable.ic_func_album
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            else -> R.drawable.ic_func_esidual_clean
        }
    }

    /**
     * The result is always true; a serialization failure only changes the stored value.
     */
    override suspend fun saveItems(items: List<UpdateParcel>): Boolean {
        return withContext(ThreadPools.io) {
            // Builds a log line that ends with the number of items, so the log records the list
            // size as well as the JSON.
            val message = TextDecoder.decode(byteArrayOf(), 153)
            val detail = StringDecoder.decode(byteArrayOf(), 131) + items.size
            EventLog.logger.log("$message $detail")
            // If Gson throws, the stack trace is printed and an empty string is stored in place of
            // the JSON; the loaders read a blank value back as an empty list.
            val json = try {
                Gson().toJson(items)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            EventLog.logEvent(StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 78) + json)
            // Overwrites any earlier value under this key with the whole serialized list.
            MmkvStore.instance().mmkv.encode(TextDecoder.decode(byteArrayOf(), 40), json)
            true
        }
    }

    /**
     * Serializes the given list the same way as saveItems and stores it under its own decoded key,
     * always returning true.
     */
    override suspend fun deleteItems(items: List<UpdateParcel>): Boolean {
        return withContext(ThreadPools.io) {
            val json = try {
                Gson().toJson(items)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            MmkvStore.instance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 231), json)
            true
        }
    }

    /**
     * Unlike the other loaders, this one logs the raw stored JSON before parsing it.
     */
    override suspend fun loadAllItems(): List<SyncOptions> {
        return withContext(ThreadPools.io) {
            val mmkv = MmkvStore.instance().mmkv
            val json: String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 215), "")
            EventLog.logEvent(StringDecoder.decode(byteArrayOf(), 86), TextDecoder.decode(byteArrayOf(), 250) + json)
            val list: List<SyncOptions> = if (json.isNotEmpty()) {
                // An anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds SyncOptions objects rather than untyped maps.
                val type = object : GenericType<List<SyncOptions>>() {}.type
                try {
                    Gson().fromJson<List<SyncOptions>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: emptyList()
            } else {
                emptyList()
            }
            if (list.isEmpty()) {
                mutableListOf<Int>().map { SyncOptions(it, raEnabled = isVisible(it)) }
            } else {
                list
            }
        }
    }

    /**
     * Falls back to six default ids when nothing usable is stored. For example, id 21 is not in
     * hiddenIds, so it becomes UpdateParcel(21) with raEnabled false, because 21 is in the
     * isVisible list.
     */
    override suspend fun loadItems(): List<UpdateParcel> {
        return withContext(ThreadPools.io) {
            val mmkv = MmkvStore.instance().mmkv
            val json: String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 111), "")
            val list: List<UpdateParcel> = if (json.isNotEmpty()) {
                val type = object : GenericType<List<UpdateParcel>>() {}.type
                try {
                    Gson().fromJson<List<UpdateParcel>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: emptyList()
            } else {
                emptyList()
            }
            if (list.isEmpty()) {
                (listOf(21, 22, 12, 2, 6, 18)).map { itemId ->
                    if (hiddenIds.isEmpty()) {
                        hiddenIds.addAll(listOf(511, 111, 311, 211, 811, 711, 611, 411))
                    }

                    // Ids found in hiddenIds are built as ToolsMenuItem and the rest as
                    // UpdateParcel, and both go into the same result list.
                    if (hiddenIds.contains(itemId)) {
                        ToolsMenuItem(itemId, raEnabled = isVisible(itemId))
                    } else {
                        UpdateParcel(itemId, raEnabled = isVisible(itemId))
                    }
                }
            } else {
                list
            }
        }
    }

    /**
     * Always returns null, without reading the store.
     */
    override suspend fun loadSelectedItems(): List<UpdateParcel>? {
        return null
    }

    /**
     * Falls back to eleven default ids in a fixed order. For example, 16 gets raEnabled true
     * because it is not in the isVisible list, while 1 gets false.
     */
    override suspend fun loadItemHistory(): List<SyncOptions> {
        return withContext(ThreadPools.io) {
            val mmkv = MmkvStore.instance().mmkv
            val json: String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 226), "")
            EventLog.logEvent(TextDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 165) + json)
            val list: List<SyncOptions> = if (json.isNotEmpty()) {
                val type = object : GenericType<List<SyncOptions>>() {}.type
                try {
                    Gson().fromJson<List<SyncOptions>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: emptyList()
            } else {
                emptyList()
            }
            if (list.isEmpty()) {
                (listOf(16, 1, 17, 8, 25, 26, 20, 19, 23, 4, 24)).map { SyncOptions(it, raEnabled = isVisible(it)) }
            } else {
                list
            }
        }
    }

    /**
     * Has no default ids, so an empty, missing or unparsable stored value gives an empty
     * ArrayList.
     */
    override suspend fun loadRecords(): List<ConfigParcel> {
        return withContext(ThreadPools.io) {
            val mmkv = MmkvStore.instance().mmkv
            val json: String = mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 38), "")
            EventLog.logEvent(StringDecoder.decode(byteArrayOf(), 21), TextDecoder.decode(byteArrayOf(), 27) + json)

            val list: List<ConfigParcel> = if (json.isNotEmpty()) {
                val type = object : GenericType<List<ConfigParcel>>() {}.type
                try {
                    Gson().fromJson<List<ConfigParcel>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: emptyList()
            } else {
                emptyList()
            }

            if (list.isEmpty()) {
                arrayListOf()
            } else {
                list
            }

        }
    }

    /**
     * Returns false for any id in the list below and true for every other id. For example, 811
     * gives false and 24 gives true. The loaders store this result as each item's raEnabled flag.
     */
    private fun isVisible(itemId: Int): Boolean {
        return (itemId !in
                listOf(
                    211,
                    711,
                    111,
                    311,
                    411,
                    511,
                    611,
                    811,
                    1,
                    2,
                    21,
                    22,
                    6,
                    25,
                    12,
                    17,
                    18,
                ))
    }

    companion object {
        init {
            // Decodes one string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }
}
