/*
 * Casts each observed value to Int and passes it to convertData only when selectedIds contains it.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectedIdObserver<T>(private val fragment: CyleLorFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val selectedId = t as Int
        if (fragment.selectedIds.contains(selectedId)) {
            fragment.convertData(selectedId)
        }
    }
}
