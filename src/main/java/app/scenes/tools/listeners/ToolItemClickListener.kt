/*
 * Handles taps on tool menu items: the fragment's viewModel handles the tool first, then the
 * item's timestamp is set, its dirty flag toggled and its row redrawn, and finally the menu config
 * is updated.
 */
package app.scenes.tools.listeners

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import com.drakeet.multitype.MultiTypeAdapter as CleanParams
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment as UpdateMenuConfigLambda
import app.ui.base.BaseListAdapter.OnItemClickListener

class ToolItemClickListener(
    val outer: UpdateMenuConfigLambda,
    val adapter: CleanParams
) : OnItemClickListener<ToolsMenuItem> {
    override fun onItemClick(v: View, position: Int, item: ToolsMenuItem) {
        outer.viewModel.handleToolClick(
            outer.requireContext(), item
        )

        // 记录点击时间，切换选中状态并刷新对应条目
        val viewModel = outer.viewModel
        // Stamped on every click, whether the flag turns on or off.
        item.update = System.currentTimeMillis()
        // Each tap flips the flag, for example false becomes true, and both branches redraw the
        // same row.
        if (!item.dirty) {
            item.dirty = true
            adapter.notifyItemChanged(position)
        } else {
            item.dirty = false
            adapter.notifyItemChanged(position)
        }
        // Called after the item has changed, so the update sees the new dirty and update values.
        viewModel.updateMenuConfig()
    }
}
