/*
 * Loads a paged feed from the listing source, wraps each post in an item model, inserts two native
 * ad slots per page and publishes the result through LiveData as a success or error state. A
 * refresh resets the page counter and history and disposes any running load, while a later load
 * appends its page to the current list. Only one load from loadPages runs at a time: pending holds
 * it until doFinally clears it. fetchNextPage consumes a page number from pageRequests and runs a
 * second pipeline, with both tied to the ViewModel's lifetime.
 */
package app.ads.api

import app.ad.nativead.model.NativeAdSlot
import app.ad.cpu.feed.CpuAdItem as ExtendedEntry
import app.ad.cpu.feed.CpuFeedItem as ExtendedEntryItem
import ad.template.media.ImageTextAdTemplate
import ad.template.media.MediaAdTemplate
import ad.template.media.TemplateConstants
import app.lock.monitor.AppUrls
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.page.host.owner.scope.Owner
import app.lib.android.base.common.state.StateValue as Resource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList

class MessagePresenter(
    val source: ApiClient.ListingSource,
    val view: FeedContract.View2,
    val state: Owner,
) : ViewModel() {

    /**
     * Holds the whole accumulated list, so an append replaces the value with the old items plus
     * the new page.
     */
    val messages = MutableLiveData<Resource<List<Any>>>()
    /**
     * A null value means there is no page request waiting; fetchNextPage sets it back to null once
     * it has read the request.
     */
    val pageRequests = MutableLiveData<Int>()
    val history = PageHistory()
    val disposables = CompositeDisposable()
    /**
     * While this is set and not disposed, loadPages returns early, so loads never overlap.
     */
    var pending: Disposable? = null
    /**
     * Counts successful pages, and the next request asks for page loadCount + 1. After a refresh
     * with items already shown, it is reset to 0, so page 1 is requested rather than page 0.
     */
    var loadCount = 0

    override fun onCleared() {
        disposables.dispose()
    }

    fun loadPages(refresh: Boolean) {
        var startOver = false
        if (refresh) {
            loadCount = 0
            history.pages.clear()
            // Disposing the running load lets a refresh go past the pending check below instead of
            // being dropped.
            pending?.dispose()
            startOver = messages.value?.data.isNullOrEmpty()
        }
        val active = pending
        // A call that is not a refresh, made while a load is running, does nothing.
        if (active != null && !active.isDisposed) return

        // a refresh only goes back to page 0 while nothing has been loaded yet
        val page = if (startOver) 0 else loadCount + 1
        // Requests ten posts per page.
        val subscription = source.fetchPage(page, 10)
            .doOnSubscribe {
                val logger = AppUrls.logger()
                val bytes = byteArrayOf()
                for (index in 21 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (103 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
            }
            .map { posts ->
                posts.map { post ->
                    if (post is ExtendedEntry) {
                        // Posts of the ExtendedEntry type get their own item wrapper, and every
                        // other post becomes an ItemListModel.
                        ExtendedEntryItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62), post)
                    } else {
                        ItemListModel(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85), post)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                pending = null
            }
            .doOnSubscribe {
                if (refresh) view.refresh()
            }
            .subscribe(
                { result ->
                    loadCount++
                    val list = result.toMutableList<Any>()
                    val slotBytes = byteArrayOf()
                    for (index in 11 downTo 1) {
                        slotBytes[index] = (slotBytes[index].toInt() xor slotBytes[index - 1].toInt()).toByte()
                    }
                    slotBytes[0] = (20 xor slotBytes[0].toInt()).toByte()
                    val slot = String(slotBytes, Charsets.UTF_8)
                    // The second insert counts the first ad. In a ten-item page the ads land at 2
                    // and 6, while in a three-item page the second ad is clamped to index 4, the
                    // end.
                    insertMessage(list, 2, slot)
                    insertMessage(list, 6, slot)
                    if (refresh) {
                        messages.setValue(Resource.Success(list))
                        view.showContent()
                    } else {
                        // A page that is not a refresh is appended to whatever is already
                        // published, or to an empty list.
                        val current = messages.value?.data ?: emptyList()
                        val merged = current.toMutableList().apply { addAll(list) }
                        messages.setValue(Resource.Success(merged))
                    }
                    val logger = AppUrls.logger()
                    val prefixBytes = byteArrayOf()
                    for (index in 18 downTo 1) {
                        prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                    }
                    prefixBytes[0] = (prefixBytes[0].toInt() xor 42).toByte()
                    logger.log(
                        buildString {
                            append(String(prefixBytes, Charsets.UTF_8))
                            append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 52))
                            append(list.size)
                            append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 27))
                            append(messages.value?.data?.size ?: 0)
                        }
                    )
                },
                { error: Throwable ->
                    AppUrls.logger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 17))
                    // If items are already shown, the current value is published again unchanged.
                    var current = messages.value
                    // loaded items are kept; only an empty list turns into an error state
                    if (current == null || current.data.isNullOrEmpty()) {
                        val bytes = byteArrayOf()
                        for (index in 12 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 249).toByte()
                        current = Resource.Error(String(bytes, Charsets.UTF_8), null)
                    }
                    messages.setValue(current)
                    val latest = messages.value
                    // The view shows an error only for a refresh that leaves the state missing or
                    // in error.
                    if ((latest == null || latest is Resource.Error) && refresh) {
                        view.showError(null)
                    }
                },
                Functions.EMPTY_ACTION
            )
        pending = subscription
        disposables.add(subscription)
    }

    /**
     * Picks a template at random from TemplateConstants.layoutIds. The list must not be empty,
     * because index 0 is read even when its size is zero.
     */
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
        // Clamping to the list size places the ad at the end of a short page instead of going out
        // of bounds.
        val index = minOf(positionFactor, messages.size)
        messages.add(index, NativeAdSlot(slot, template))
    }

    fun fetchNextPage() {
        val page = pageRequests.value ?: return
        // the request is consumed so it is handled only once
        pageRequests.setValue(null)
        // The flatMap allows unlimited concurrency. NextPageConsumer and IndexDispatcher get this
        // presenter, and the consumer also gets the page number read above.
        val subscription = Observable.create(DelayedEmitter.instance)
            .subscribeOn(Schedulers.io())
            .flatMap(ValueMapper.instance, false, Int.MAX_VALUE)
            .doOnSubscribe(LogConsumer)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(IndexDispatcher(this))
            .subscribe(
                NextPageConsumer(this, page),
                ErrorHandler.instance,
                Functions.EMPTY_ACTION
            )
        disposables.add(subscription)
    }

    /**
     * Holds page numbers as a list, and loadPages clears it on each refresh.
     */
    class PageHistory {
        val pages = LinkedList<Int>()
    }
}
