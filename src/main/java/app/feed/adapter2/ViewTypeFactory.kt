/*
 * Chooses the binder class for each feed row by comparing the item's footer against fixed computed
 * keys, and defers to the injected selector when no key matches.
 */
package app.feed.adapter2

import app.ads.api.TabItem
import kotlin.reflect.KClass

class ViewTypeFactory(private val fallbackFactory: FeedBinderSelector) : kotlin.jvm.functions.Function2<Int, Any, KClass<*>> {

    override fun invoke(position: Int, item: Any): KClass<*> {
        // Every item must be a TabItem, and any other type makes this cast throw.
        val news = (item as TabItem)
        val footer = news.footer
        // Branches are tested from top to bottom, and the first key equal to the footer decides
        // the result.
        return when (footer) {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 223) -> FeedAdBinder::class
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 237) -> fallbackFactory.selectBinder(news)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84) -> ImageFeedAdapter::class
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103) -> VideoFeedAdapter::class
            else -> fallbackFactory.selectBinder(news)
        }
    }
}
