package app.scenes.task

import androidx.lifecycle.Observer as ooOO000o_2

class ItemChangedObserver(private val fragment: ScenesTaskFragment) : ooOO000o_2<Int> {
    override fun onChanged(value: Int?) {
        val index = value ?: -1
        val itemCount = fragment.adapter.items.size

        if (index >= 0 && itemCount > index) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
