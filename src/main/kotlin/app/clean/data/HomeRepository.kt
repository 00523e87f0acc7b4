package app.clean.data

import app.state.entry.ResultBundle
import app.state.store.ItemRepository

/**
 * The cleanup home's data: the entries of its grids from [dataSource] (the category entries, the scene entries and
 * the banner entries), each grid entry with its icon, in one [ResultBundle]; its count is the number of banners.
 */
class HomeRepository(val dataSource: ItemRepository) {

    suspend fun loadHome(): ResultBundle {
        val added = dataSource.loadItems()
        val removed = dataSource.loadItemHistory().toMutableList()
        (added + removed).forEach { it.flags = dataSource.getIconRes(it.type) }
        val banners = dataSource.loadRecords()
        return ResultBundle(
            added, removed, dataSource.loadAllItems().toMutableList(), dataSource.loadSelectedItems(), banners,
            banners.size
        )
    }
}
