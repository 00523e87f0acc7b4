package app.background.tabs.listener

/**
 * 展示情况监听
 */
interface PopupListener {

    /**
     * 展示
     */
    fun onShow()

    /**
     * 消失
     */
    fun onDismiss()

}
