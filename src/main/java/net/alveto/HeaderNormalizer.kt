/*
 * Rewrites the thumbnail and uri of each item in place, passing each through
 * OnlineConfig.transform and then stripping a fixed substring, and exposes a lazily created junk
 * DAO.
 */
package net.alveto

import app.base.ktx.lifecycle.common.ext.lazyValue
import app.item.model.ItemInfo
import app.online.config.data.codec.OnlineConfig
import com.vellafen.api.db.JunkDatabase

class HeaderNormalizer {
    @JvmField
    val database = lazyValue { JunkDatabase.getInstance().junkDao() }

    /**
     * Returns the same list it was given; a null list yields null, and null or empty fields are
     * left unchanged.
     */
    fun normalize(items: List<ItemInfo>?): List<ItemInfo>? {
        items?.forEach { info ->
            val rawThumb = info.thumbnail
            val rawUri = info.uri

            if (!rawThumb.isNullOrEmpty()) {
                val cryptHash = OnlineConfig.transform(rawThumb)
                // Removes every occurrence of the helper-produced string before storing the result
                // back on the item.
                val href = cryptHash.replace(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 167), "")
                info.thumbnail = href
            }
            if (!rawUri.isNullOrEmpty()) {
                val cryptHash2 = OnlineConfig.transform(rawUri)
                val href1 = cryptHash2.replace(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 254), "")
                info.uri = href1
            }
        }
        return items
    }
}
