/*
 * Loads native content ads through NativeCPUManager and hands each load callback to a waiting
 * request. Callers queue AdResultObservable instances in pendingRequests. When the listener
 * reports loaded ads or an error, pollPendingRequest removes the oldest request. Its emitter then
 * gets onNext followed by onComplete, or onError. A request receives output only if it was
 * subscribed, which sets its emitter, before its callback arrives. The manager is created lazily
 * with this listener.
 */
package app.cpu.feed.ad

import android.content.Context
import app.support.log.file.core.output.FileLogger
import app.util.strings.codec.runtime.StringDecoder
import app.util.text.helper.SpanUtils
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import java.util.LinkedList
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import text.codec.TextDecoder

class CpuAdLoader(val context: Context, val slotId: String) {
    /**
     * The manager calls this one listener for every load. Each success or error callback consumes
     * at most one pending request, the oldest.
     */
    val listener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            getLogger().debug(TextDecoder.decode(byteArrayOf(), 194) + list.size)
            // Both branches deliver a result. An empty load still completes the oldest request
            // with an empty list instead of leaving it waiting.
            if(list.isNotEmpty()){
                pollPendingRequest()?.deliverResult(list)
            }else{
                pollPendingRequest()?.deliverResult(listOf())
            }
        }

        override fun onAdError(message: String?, code: Int) {
            val builder = StringBuilder()
            SpanUtils.appendString(byteArrayOf(), 143, builder, message)
            SpanUtils.appendInt(byteArrayOf(), 99, builder, code)
            // The text combines the reported message, the code and the slot id. The same string is
            // logged and carried by the exception.
            val msg = builder.append(StringDecoder.decode(byteArrayOf(), 97)).append(slotId).toString()
            getLogger().error(msg)
            // The error reaches the observer only when the polled request has an emitter that is
            // not disposed. No onComplete follows the error.
            pollPendingRequest()?.emitter?.let {
                if (!it.isDisposed) {
                    it.observer.onError(BaiduAdException(msg))
                }
            }
        }

        override fun onExitLp() {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 67))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            getLogger().error(StringDecoder.decode(byteArrayOf(), 49))
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 12))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 229))
        }

    }

    init {
        getLogger().info(StringDecoder.decode(byteArrayOf(), 201) + slotId + ")")
    }

    // Requests waiting for the next load callback, answered in arrival order.
    val pendingRequests = LinkedList<AdResultObservable>()

    var pageNumber = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE
    val manager by lazy {
        // 仅配置一次就行了
        NativeCPUManager(context, slotId, listener).apply {
            // These permission flags are set on the settings object when the manager is first
            // created, not on each load.
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * Emits the ads of one load request to its subscriber and then completes.
     */
    class AdResultObservable : Observable<List<IBasicCPUData>>() {
        var emitter: AdEmitter? = null
        /**
         * Each subscription replaces the stored emitter, so only the latest subscriber of a
         * request receives its result.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val adEmitter = AdEmitter(observer)
            observer.onSubscribe(adEmitter)
            emitter = adEmitter
        }

        /**
         * If nothing has subscribed yet, emitter is null and the result is dropped. A disposed
         * emitter also drops it.
         */
        fun deliverResult(ad: List<IBasicCPUData>) {
            emitter?.let {
                if (!it.isDisposed) {
                    it.observer.onNext(ad)
                    it.observer.onComplete()
                }
            }
        }

        /**
         * Disposal state comes from MainThreadDisposable. run and onDispose are empty, so
         * disposing only marks the emitter disposed and stops later delivery.
         */
        inner class AdEmitter(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(),
            Runnable {
            override fun run() {

            }

            override fun onDispose() {

            }
        }
    }


    fun pollPendingRequest(): AdResultObservable? {
        // The poll runs under the queue's own lock. On an empty queue poll returns null, which
        // falls through to the warning branch.
        return synchronized(pendingRequests) {
            try {
                pendingRequests.poll()
            } catch (e: Exception) {
                null
            }
        } ?: let {
            getLogger().warn(TextDecoder.decode(byteArrayOf(), 189))
            null
        }
    }

    /**
     * FileLogger.create is called again on every logging call, with the same decoded tag each
     * time.
     */
    fun getLogger() = FileLogger.create(TextDecoder.decode(byteArrayOf(), 147))
}
