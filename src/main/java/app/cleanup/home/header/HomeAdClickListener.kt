/*
 * Handles clicks on home list items. The item is cast to UpdateParcel, and ToolsMenuItem entries
 * go to the tools view model. All other entries are opened as a scene by the home view model. In
 * both cases the clicked position is then refreshed through the home view model with the given
 * adapter.
 */
package app.cleanup.home.header

import android.view.View
import app.cleanup.home.BaseHomeViewModel
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.scene.model.UpdateParcel
import app.scenes.tools.listeners.ToolsViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import com.drakeet.multitype.MultiTypeAdapter as CleanParams
import com.vellafen.vest.blue29Cleanup.ui.HomeFragment

/**
 * 列表项点击：工具菜单项交给工具 ViewModel 处理，其余项打开场景，之后刷新该项
 */
class HomeAdClickListener(val fragment: HomeFragment, val callback: CleanParams) :
    OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {

        // A click on an item that is not an UpdateParcel throws ClassCastException here.
        val updateParcel = item as UpdateParcel
        val homeViewModel: BaseHomeViewModel
        if (updateParcel is ToolsMenuItem) {
            val toolsViewModel: ToolsViewModel = HomeFragment.getHomeViewModel(fragment)
            val activity = fragment.requireActivity()
            toolsViewModel.handleToolClick(activity, updateParcel)
        } else {
            homeViewModel = HomeFragment.viewModelOf(fragment)
            val activity = fragment.requireActivity()
            homeViewModel.openScene(activity, updateParcel)

        }
        HomeFragment.viewModelOf(fragment).refreshItem(
            callback,
            position,
            updateParcel
        )
    }
}
