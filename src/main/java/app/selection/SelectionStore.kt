/*
 * Holds the shared list of selected tracks in a GoldEvent and replaces it with a fresh copy on
 * each change. updateSelection adds tracks without duplicates or removes them in bulk, remove
 * drops one track, and toggle picks between the two. getInstance creates one shared store lazily.
 */
package app.selection

import app.cleanup.ui.data.model.Track
import core.event.GoldEvent

class SelectionStore {

    val selectedItems = GoldEvent<List<Track>>()

    fun updateSelection(items: List<Track>, remove: Boolean) {
        val updatedList = ArrayList<Track>()
        selectedItems.value?.let { updatedList.addAll(it) }
        // removeAll drops every equal occurrence.
        if (remove) updatedList.removeAll(items)
        else items.forEach {
            if (!updatedList.contains(it)) updatedList.add(it)
        }
        // A new list is assigned even when nothing changed.
        selectedItems.value = updatedList
    }

    fun remove(item: Track) {
        val updatedList = ArrayList<Track>()
        selectedItems.value?.let { updatedList.addAll(it) }
        if (updatedList.contains(item))
            updatedList.remove(item)
        selectedItems.value = updatedList
    }

    fun toggle(item: Track) {
        if (selectedItems.value?.contains(item) == true) remove(item) else updateSelection(listOf(item), false)
    }

    companion object {
        /**
         * NONE mode adds no synchronization around first creation.
         */
        val instanceLazy: Lazy<SelectionStore> = lazy(LazyThreadSafetyMode.NONE, SelectionStoreFactory)
        fun getInstance(): SelectionStore = instanceLazy.value
    }
}
