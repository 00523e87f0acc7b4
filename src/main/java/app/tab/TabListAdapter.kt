package app.tab

import com.drakeet.multitype.MultiTypeAdapter

/** The news list's adapter: a MultiTypeAdapter (rows by item type) that shows the list it is handed. */
class TabListAdapter : MultiTypeAdapter() {

    fun submitList(list: List<Any>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }
}
