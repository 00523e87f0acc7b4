package app.media.clean.ui

import oO00ooOO.oO0O0ooo.ooOO000o_2

class SelectedIdObserver<T>(private val fragment: CyleLorFragment) : ooOO000o_2<T> {
    override fun onChanged(t: T) {
        val selectedId = t as Int
        if (fragment.selectedIds.contains(selectedId)) {
            CyleLorFragment.applyGrouping(fragment, selectedId)
        }
    }
}
