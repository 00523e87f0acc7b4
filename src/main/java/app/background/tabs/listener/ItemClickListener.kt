package app.background.tabs.listener

import android.view.View

/**
 * 子项点击事件回调监听
 */
interface ItemClickListener {

    /**
     * 点击事件
     * @return true 事件已被处理
     */
    fun onClick(view: View): Boolean

}
