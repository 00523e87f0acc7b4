package ad.loader.session

import app.ad.common.sdk.config.EventLogger
import app.ad.event.dispatch.handler.Settings2
import app.ad.common.sdk.log.logDebug
import app.queue.SharedQueue
import app.text.codec.core.impl.StringDecoder
import app.util.delegate.holder.lazy.factory.lazyValue
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.cipher.StringCipher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** 广告请求管理器，负责管理广告加载请求 */
class AdRequestManager private constructor() {

    val adLoaders = ConcurrentHashMap<String, AdLoader>()
    val loadQueue = SharedQueue<app.ad.core.impl.loader.base.AdLoader>()
    var isProcessing = AtomicBoolean(false)

    // 入队加载请求
    fun enqueue(loader: app.ad.core.impl.loader.base.AdLoader) {
        loader.dispatchStatus(AdStatus.LOAD_START)
        loadQueue.queue.add(loader)
        processQueue()
    }

    fun getEntry(loader: app.ad.core.impl.loader.base.AdLoader): AdLoader? {
        val slotId = loader.slot.id
        if (slotId.isEmpty()) return null
        return synchronized(this) { // 确保线程安全
            adLoaders[slotId] ?: AdLoader(slotId).also { adLoaders[slotId] = it }
        }
    }

    // 处理队列中的加载请求
    @Synchronized
    fun processQueue() {
        if (isProcessing.get()) return
        isProcessing.set(true)
        generateSequence { loadQueue.queue.poll() }.forEach { loader ->
            if (canLoad(loader)) {
                getEntry(loader)?.also { adLoader ->
                    adLoader.pendingAds.queue.add(loader)
                    adLoader.loadAd(false)
                }
            } else
                loader.dispatchStatus(AdStatus.LOAD_FAILED)
        }
        isProcessing.set(false)
    }

    // 检查是否可以加载
    fun canLoad(loader: app.ad.core.impl.loader.base.AdLoader): Boolean =
        Settings2.getInstance().filters.none { filter ->
            filter.apply(loader.slot).takeIf { it }?.also {
                EventLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 80),
                    "${StringCipher.decode(byteArrayOf(), 7)}${loader.slot}"
                )
            } ?: false
        }

    companion object {
        // 单例实例
        val instance: AdRequestManager by lazyValue { AdRequestManager() }

        init {
            // Decoded value is discarded
            StringCipher.decode(byteArrayOf(), 25)
        }
    }
}
