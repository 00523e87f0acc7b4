package app.background.tabs.listener

import android.view.View

/**
 * 标记切换（拨动的开关）事件回调监听
 */
interface ItemToggleListener {

    /**
     * 子项标记被切换
     * @param view 视图
     * @param isSelected 是否被选中
     */
    fun onItemToggle(view: View, isSelected: Boolean): Boolean

}
