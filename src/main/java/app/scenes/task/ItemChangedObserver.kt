package app.scenes.task

import oO00ooOO.oO0O0ooo.ooOO000o_2

class ItemChangedObserver(private val fragment: ScenesTaskFragment) : ooOO000o_2<Int> {
    override fun onChanged(value: Int?) {
        val index = value ?: -1
        val itemCount = fragment.adapter.ooO0O0O().size

        if (index >= 0 && itemCount > index) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
