package app.media.clean.ui

import androidx.lifecycle.Observer as ooOO000o_2

class SelectedIdObserver<T>(private val fragment: CyleLorFragment) : ooOO000o_2<T> {
    override fun onChanged(t: T) {
        val selectedId = t as Int
        if (fragment.selectedIds.contains(selectedId)) {
            fragment.convertData(selectedId)
        }
    }
}
