package app.scenes.tools.listeners

import android.view.View
import app.common.util.ScopeUtils
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.ui.adapter.CleanParams
import app.ui.base.BaseListAdapter.OnItemClickListener

class ToolItemClickListener(
    val outer: UpdateMenuConfigLambda,
    val adapter: CleanParams
) : OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, item: Any) {
        (outer.fragment.viewModel as ToolsViewModel).handleToolClick(
            outer.fragment.requireContext(), item as ToolsMenuItem
        )

        // 记录点击时间，切换选中状态并刷新对应条目
        val viewModel = outer.fragment.viewModel as ToolsViewModel
        item.clickTime = System.currentTimeMillis()
        if (!item.checked) {
            item.checked = true
            adapter.notifyItemChanged(position)
        } else {
            item.checked = false
            adapter.notifyItemChanged(position)
        }
        ScopeUtils.launch(viewModel) {
            viewModel.saveMenuConfig()
        }
    }
}
