package app.background.tabs.item

import android.view.View

/**
 * 视图状态
 */
class ItemViewState {
    /** 视图 */
    var view: View? = null
    /** 当前宽 */
    var width: Int = 0
    /** 当前高 */
    var height: Int = 0
    /** 选中状态标记 */
    var selected: Boolean = false
    /** 透明度（0~255） */
    var alpha: Int = 0xFF
    /** 可见性 */
    var visible: Boolean = true
}
