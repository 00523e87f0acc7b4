package app.ads.api

import app.ad.nativead.model.NativeAdSlot
import app.ads.api.entry.ExtendedEntry
import app.ads.api.entry.ExtendedEntryItem
import ad.template.media.ImageTextAdTemplate
import ad.template.media.MediaAdTemplate
import ad.template.media.TemplateConstants
import app.lock.monitor.AppUrls
import app.base.ui.arch.data.AppComponentHolder
import app.base.ui.arch.data.state.Resource
import app.base.ui.arch.data.state.StateValue
import feed.FeedView
import app.ads.api.ListingSource
import java.util.LinkedList

class MessagePresenter(
    val source: ListingSource,
    val view: FeedView,
    val state: AppComponentHolder.Owner,
) : oO00ooOO.oO0O0ooo.o00o000O() {

    val messages = StateValue<List<Any>>()
    val pageRequests = oO00ooOO.oO0O0ooo.o0Oo0OOO_2<Int>()
    val history = PageHistory()
    val disposables = o0oo0o0.o0000.o0000.ooO0O0O.o0000()
    var pending: o0oo0o0.o0000.o0000.ooO0O0O.o00oO0o? = null
    var loadCount = 0

    override fun o000Oo00() {
        disposables.dispose()
    }

    fun loadPages(refresh: Boolean) {
        var startOver = false
        if (refresh) {
            loadCount = 0
            history.pages.clear()
            pending?.dispose()
            startOver = messages.o0Oo0()?.data.isNullOrEmpty()
        }
        val active = pending
        if (active != null && !active.isDisposed) return

        // a refresh only goes back to page 0 while nothing has been loaded yet
        val page = if (startOver) 0 else loadCount + 1
        val subscription = source.loadPage(page, 10)
            .o00o0oo {
                val logger = AppUrls.logger()
                val bytes = byteArrayOf()
                for (index in 21 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (103 xor bytes[0].toInt()).toByte()
                logger.debug(String(bytes, Charsets.UTF_8))
            }
            .ooO0O00O { posts ->
                posts.map { post ->
                    if (post is ExtendedEntry) {
                        ExtendedEntryItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62), post)
                    } else {
                        FeedItem(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85), post)
                    }
                }
            }
            .ooOoo0oO(o0oo0o0.o0000.o0000.o0000.ooO0O0O.o00oO0o.o0000())
            .o0Oo0 {
                pending = null
            }
            .o00o0oo {
                if (refresh) view.showLoading()
            }
            .o0oo0o0(
                { result ->
                    loadCount++
                    val list = result.toMutableList<Any>()
                    val slotBytes = byteArrayOf()
                    for (index in 11 downTo 1) {
                        slotBytes[index] = (slotBytes[index].toInt() xor slotBytes[index - 1].toInt()).toByte()
                    }
                    slotBytes[0] = (20 xor slotBytes[0].toInt()).toByte()
                    val slot = String(slotBytes, Charsets.UTF_8)
                    insertMessage(list, 2, slot)
                    insertMessage(list, 6, slot)
                    if (refresh) {
                        messages.ooooooOo(Resource.Success(list))
                        view.showContent()
                    } else {
                        val current = messages.o0Oo0()?.data ?: emptyList()
                        val merged = current.toMutableList().apply { addAll(list) }
                        messages.ooooooOo(Resource.Success(merged))
                    }
                    val logger = AppUrls.logger()
                    val prefixBytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                    }
                    prefixBytes[0] = (prefixBytes[0].toInt() xor 42).toByte()
                    logger.debug(
                        buildString {
                            append(String(prefixBytes, Charsets.UTF_8))
                            append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 52))
                            append(list.size)
                            append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 27))
                            append(messages.o0Oo0()?.data?.size ?: 0)
                        }
                    )
                },
                { error: Throwable ->
                    AppUrls.logger().error(error, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 17))
                    var current = messages.o0Oo0()
                    // loaded items are kept; only an empty list turns into an error state
                    if (current == null || current.data.isNullOrEmpty()) {
                        val bytes = byteArrayOf()
                        for (index in 12 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 249).toByte()
                        current = Resource.Error(String(bytes, Charsets.UTF_8), null)
                    }
                    messages.ooooooOo(current)
                    val latest = messages.o0Oo0()
                    if ((latest == null || latest.isError()) && refresh) {
                        view.showError()
                    }
                },
                o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.ooO0O0O
            )
        pending = subscription
        disposables.o00oO0o(subscription)
    }

    fun insertMessage(
        messages: MutableList<Any>,
        positionFactor: Int,
        slot: String
    ) {
        val layouts = TemplateConstants.layoutIds
        val template = if (layouts[(Math.random() * layouts.size).toInt()] == 3) {
            ImageTextAdTemplate()
        } else {
            MediaAdTemplate()
        }
        val index = minOf(positionFactor, messages.size)
        messages.add(index, NativeAdSlot(slot, template))
    }

    fun fetchNextPage() {
        val page = pageRequests.o0Oo0() ?: return
        // the request is consumed so it is handled only once
        pageRequests.ooooooOo(null)
        val subscription = o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.o0Oo0(NextPageSource.INSTANCE)
            .OooooO0(o0oo0o0.o0000.o0000.ooOOoOo0.o0000.ooO0O0O_3)
            .ooO00oO(NextPageMapper.INSTANCE, false, Int.MAX_VALUE)
            .o00o0oo(NextPageOnSubscribe.INSTANCE)
            .ooOoo0oO(o0oo0o0.o0000.o0000.o0000.ooO0O0O.o00oO0o.o0000())
            .o0Oo0(NextPageFinally(this))
            .o0oo0o0(
                NextPageConsumer(this, page),
                NextPageErrorConsumer.INSTANCE,
                o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.ooO0O0O
            )
        disposables.o00oO0o(subscription)
    }

    class PageHistory {
        val pages = LinkedList<Int>()
    }
}
