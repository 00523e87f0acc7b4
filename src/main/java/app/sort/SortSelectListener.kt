/*
 * Applies a sort choice: sets the popup title to the item's key, flags matching entries active,
 * then runs its handler.
 */
package app.sort

import android.view.View
import app.net.model.Subscription
import app.ui.base.BaseListAdapter
import com.vellafen.module.widget.SortPopWindow

class SortSelectListener(private val popup: SortPopWindow) :
    BaseListAdapter.OnItemClickListener<Subscription> {

    override fun onItemClick(view: View, position: Int, item: Subscription) {
        popup.sortTitle = item.key
        (popup.adapter.items as List<Subscription>).forEach {
            it.active = popup.sortTitle == it.key
        }
        item.handler.invoke()
        // Redraws rows with the new active flags before dismissing.
        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }

}
