package app.tabs.pager.item

import androidx.fragment.app.Fragment
import app.debug.EventBroadcaster
import app.support.strings.StringDecoder
import app.support.text.TextAppender
import common.reactive.BaseObservable

abstract class TabItem {

    @JvmField
    var label: String = ""

    @JvmField
    var fragment: Fragment? = null

    open fun isSelectable(): Boolean = true

    /** 页面类型标识 */
    abstract fun getType(): Int

    abstract fun getTabKey(): String

    abstract fun getTitleRes(): Int

    abstract fun createFactory(): BaseObservable<Fragment>

    abstract fun createFragment(): Fragment

    open fun reportSelected() {
        val key = getTabKey()
        val params = TextAppender.paramsOf(byteArrayOf(), 201, key)
        params.put(StringDecoder.decode(byteArrayOf(), 235), key)
        TextAppender.sendEvent(byteArrayOf(), 184, EventBroadcaster.instance, params)
    }

    open fun isCacheable(): Boolean = true

}
