package app.background.tabs.item

import android.view.LayoutInflater
import android.view.View

interface ItemViewProvider {

    /**
     * 创建 View
     * @param inflater 视图填充器
     */
    fun createView(inflater: LayoutInflater): View

    /**
     * 最大数量
     * @return 最大数量
     */
    val maxCount: Int

    /**
     * 视图宽度
     * @return 宽度
     */
    val width: Int

    /**
     * 视图高度
     * @return 高度
     */
    val height: Int

    /**
     * 视图定位规则
     * @return 定位规则
     */
    val gravity: Int
}
