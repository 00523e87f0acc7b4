/*
 * Shows each new list in the fragment's adapter, first attaching the adapter to the RecyclerView
 * when the check on the view returns null.
 */
package app.scenes.task

import app.data.page.dao.Gate
import app.ads.api.databinding.ScenesTaskBinding
import androidx.lifecycle.Observer

class TaskListObserver(private val fragment: ScenesTaskFragment) : Observer<List<Any?>?> {
    override fun onChanged(value: List<Any?>?) {
        run {
            val recyclerView = (fragment.binding as ScenesTaskBinding).recyclerView
            if (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o000OOo(byteArrayOf(), 127, recyclerView) == null) {
                (fragment.binding as ScenesTaskBinding).recyclerView.adapter = fragment.adapter
            }
        }

        fragment.adapter.apply {
            // Null entries are dropped and a null list becomes empty, which clears all rows.
            items = value?.filterNotNull() ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
