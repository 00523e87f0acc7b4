/*
 * Finds items by name through the normalizer's DAO, normalizes them in place and returns them,
 * behind a lazily created shared instance.
 */
package net.alveto

import app.base.ktx.lifecycle.common.ext.lazyValue
import app.item.model.ItemInfo

class Resolver {
    @JvmField
    val normalizer = HeaderNormalizer()

    fun resolve(names: List<String>): List<ItemInfo> {
        val items = normalizer.database.value.findByNames(names)
        // The return value is ignored because normalize changes the items themselves.
        normalizer.normalize(items)
        return items
    }

    companion object {
        @JvmField
        val lazyInstance = lazyValue { Resolver() }
        fun getInstance(): Resolver = lazyInstance.value
    }
}
