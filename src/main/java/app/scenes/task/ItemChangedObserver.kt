/*
 * Refreshes one row of the fragment's adapter when the observed index changes, ignoring null,
 * negative or out-of-range indices.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class ItemChangedObserver(private val fragment: ScenesTaskFragment) : Observer<Int> {
    override fun onChanged(value: Int?) {
        val index = value ?: -1
        val itemCount = fragment.adapter.items.size

        if (index >= 0 && itemCount > index) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
