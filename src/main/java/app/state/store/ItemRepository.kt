/*
 * Declares the data-access contract for items: a plain icon lookup by id, plus suspend loaders and
 * writers that must be called from a coroutine. Writers report success as a Boolean, and
 * loadSelectedItems is the only loader that may return null.
 */
package app.state.store

import app.scene.model.ConfigParcel
import app.scene.model.SyncOptions
import app.scene.model.UpdateParcel

interface ItemRepository {
    fun getIconRes(itemId: Int): Int

    suspend fun loadAllItems(): List<SyncOptions>

    suspend fun loadSelectedItems(): List<UpdateParcel>?

    suspend fun deleteItems(items: List<UpdateParcel>): Boolean

    suspend fun loadItems(): List<UpdateParcel>

    suspend fun loadItemHistory(): List<SyncOptions>

    suspend fun saveItems(items: List<UpdateParcel>): Boolean

    suspend fun loadRecords(): List<ConfigParcel>
}
