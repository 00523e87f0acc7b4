package app.list

import com.drakeet.multitype.MultiTypeAdapter

/** A list adapter with rows by item type (MultiType) that keeps the items it shows in [adapterItems]. */
class MultiItemAdapter : MultiTypeAdapter() {

    @JvmField
    val adapterItems: MutableList<Any> = ArrayList()

    /** Setting the items shows them at once. */
    override var items: List<Any>
        get() = adapterItems
        set(value) {
            val list = value.toList()
            adapterItems.clear()
            adapterItems.addAll(list)
            notifyDataSetChanged()
        }

    /** Shows [more] after the items shown (a list's next page). */
    fun appendItems(more: List<Any>) {
        items = adapterItems + more
    }
}
