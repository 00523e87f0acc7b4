/*
 * Keeps one shared manager that queues ad load requests, checks each against the configured
 * filters, and hands accepted loaders to a per-slot AdLoader, creating that loader on first use
 * from the slot id. enqueue reports LOAD_START, adds the loader to loadQueue and drains it at
 * once. processQueue is synchronized, and isProcessing makes a nested call from the same thread
 * return early, so the outer loop picks up anything added meanwhile. requestAd skips the queue and
 * filters: it sends the newest loader in loaderGroup straight to its slot's AdLoader with
 * loadAd(true).
 */
package ad.loader.session

import app.ad.event.dispatch.log.EventLogger
import app.ad.event.dispatch.handler.Settings2
import app.queue.SharedQueue
import app.text.codec.core.impl.StringDecoder
import app.common.coroutines.CoroutineUtils.lazyValue
import app.ad.core.sdk.loader.session.AdLoader
import app.ad.loader.BaseAdLoader
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.cipher.StringCipher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** 广告请求管理器，负责管理广告加载请求 */
class AdRequestManager private constructor() {

    val adLoaders = ConcurrentHashMap<String, AdLoader>()
    val loadQueue = SharedQueue<BaseAdLoader>()
    var isProcessing = AtomicBoolean(false)

    /** The single-platform loaders that are running (app.ad.loader.SingleAdLoader adds and removes itself). */
    val loaderGroup = LoaderGroup()

    // Starts the load of the newest single-platform loader at its position's loader
    fun requestAd() {
        // With no running loaders in the group, nothing is requested.
        val loader = loaderGroup.loaders.lastOrNull() ?: return
        // getEntry gives null for a loader whose slot id is empty, and such a loader is then
        // skipped.
        getEntry(loader)?.also { adLoader ->
            adLoader.pendingAds.queue.add(loader)
            adLoader.loadAd(true)
        }
    }

    // The manager whose group holds the loader, if any
    fun findRequest(loader: BaseAdLoader): AdRequestManager? = takeIf { loaderGroup.loaders.contains(loader) }

    // 入队加载请求
    fun enqueue(loader: BaseAdLoader) {
        // LOAD_START is reported before any filter check, so a filtered loader reports LOAD_START
        // and then LOAD_FAILED.
        loader.onStatus(AdStatus.LOAD_START)
        loadQueue.queue.add(loader)
        processQueue()
    }

    fun getEntry(loader: BaseAdLoader): AdLoader? {
        val slotId = loader.slot.id
        if (slotId.isEmpty()) return null
        // The lock makes the lookup and insert one step, so two threads asking for the same slot
        // id get the same AdLoader instead of each creating one.
        return synchronized(this) { // 确保线程安全
            adLoaders[slotId] ?: AdLoader(slotId).also { adLoaders[slotId] = it }
        }
    }

    // 处理队列中的加载请求
    @Synchronized
    fun processQueue() {
        if (isProcessing.get()) return
        isProcessing.set(true)
        // The sequence ends when poll returns null, so loaders queued during the loop are handled
        // in the same pass.
        generateSequence { loadQueue.queue.poll() }.forEach { loader ->
            if (canLoad(loader)) {
                getEntry(loader)?.also { adLoader ->
                    adLoader.pendingAds.queue.add(loader)
                    adLoader.loadAd(false)
                }
            } else
                loader.onStatus(AdStatus.LOAD_FAILED)
        }
        isProcessing.set(false)
    }

    // 检查是否可以加载
    fun canLoad(loader: BaseAdLoader): Boolean =
        Settings2.getInstance().filters.none { filter ->
            filter.apply(loader.slot).takeIf { it }?.also {
                // A loader is refused when any filter returns true for its slot, and that match is
                // logged; for filter results [false, true], none() is false and canLoad returns
                // false.
                EventLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 80),
                    "${StringCipher.decode(byteArrayOf(), 7)}${loader.slot}"
                )
            } ?: false
        }

    companion object {
        // 单例实例
        @get:JvmName("instance")
        val instance: AdRequestManager by lazyValue { AdRequestManager() }

        fun getInstance(): AdRequestManager = instance

        init {
            // Decoded value is discarded
            StringCipher.decode(byteArrayOf(), 25)
        }
    }
}
