/*
 * Handles a click on a home list entry: a ToolsMenuItem goes to the home view model's tool
 * handler, and any other entry opens its scene through viewModelOf.
 */
package app.cleanup.home.header

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as CleanParams
import app.scene.model.UpdateParcel
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.ui.base.BaseListAdapter
import com.vellafen.vest.blue29Cleanup.ui.HomeFragment

class BoostItemClickListener(
    val host: HomeFragment,
    val item: CleanParams
) : BaseListAdapter.OnItemClickListener<UpdateParcel> {

    override fun onItemClick(view: View, position: Int, data: UpdateParcel) {
        if (data is ToolsMenuItem) {
            host.homeViewModel.handleToolClick(host.requireActivity(), data)
        } else {
            host.viewModelOf.openScene(host.requireActivity(), data)
        }
        // Runs after either branch, so the clicked position is refreshed in the adapter held as
        // item whatever kind of entry it was.
        host.viewModelOf.refreshItem(item, position, data)
    }
}
