/*
 * Holds what the news tab needs beyond its view: a lazily built config repository, the config last
 * fetched for the current page, and one listener shared by every params object that buildParams
 * creates. Each listener callback first runs the SDK's default handling through super and then
 * writes one log line through FragmentTag.
 */
package app.dp.news.tab.observer

import app.fragment.host.FragmentTag
import app.ui.base2.BaseViewModel
import news.data.NewsConfigRepository
import app.protect.strings.codec.impl.StringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import oO00ooOO.oo00o0o0.o0000

class NewsTtViewModel : BaseViewModel() {

    /**
     * A Lazy rather than the repository itself: callers go through value, and the repository is
     * only constructed on first access.
     */
    val repository = lazy { NewsConfigRepository() }
    var newsTag: String? = null

    /**
     * A single instance, so every params object from buildParams reports to the same listener.
     */
    val listener = NewsListener()

    /**
     * Builds fresh widget params on each call, with detail-screen locking allowed and this
     * ViewModel's listener attached.
     */
    fun buildParams() = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(listener)
    }

    /**
     * Nested rather than inner, so a listener holds no reference to the ViewModel.
     */
    class NewsListener : IDPNewsListener() {

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            FragmentTag.i(o0000.ooOoO0oo(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 7))
        }

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            FragmentTag.i(StringDecoder.decode(byteArrayOf(), 41), o0000.ooOoO0oo(byteArrayOf(), 12))
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            FragmentTag.i(o0000.ooOoO0oo(byteArrayOf(), 33), o0000.ooOoO0oo(byteArrayOf(), 28))
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            FragmentTag.i(StringDecoder.decode(byteArrayOf(), 60), o0000.ooOoO0oo(byteArrayOf(), 244))
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            FragmentTag.i(o0000.ooOoO0oo(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 139))
        }
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }
}
