package app.tabs.pager.item

import androidx.fragment.app.Fragment
import app.debug.AppLogger
import app.support.strings.StringDecoder
import app.support.text.TextAppender
import reactive.stream.api.core.BaseObservable

abstract class TabItem {

    @JvmField
    var label: String = ""

    @JvmField
    var fragment: Fragment? = null

    open fun isSelectable(): Boolean = true

    /** 页面类型标识 */
    abstract val type: Int

    abstract fun getTabKey(): String?

    abstract val titleRes: Int

    abstract fun createFactory(): BaseObservable<Fragment>?

    abstract fun createFragment(): Fragment?

    open fun reportSelected() {
        val key = getTabKey()
        val params = TextAppender.paramsOf(byteArrayOf(), 201, key)
        params.put(StringDecoder.decode(byteArrayOf(), 235), key)
        TextAppender.sendEvent(byteArrayOf(), 184, AppLogger.instance, params)
    }

    open fun isCacheable(): Boolean = true

    /** The label shown when the pages config gives the page no title. */
    open fun defaultLabel(): String? = getTabKey()

    /** Whether the page is dark, so the status bar keeps light icons. */
    open fun isDarkStyle(): Boolean = false

}
