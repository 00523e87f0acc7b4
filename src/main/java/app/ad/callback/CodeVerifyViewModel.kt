/*
 * Backs a verification screen that also shows ads. It reports whether an ad slot is ready, along
 * with the slot type and whether the activity is resumed. It builds request parameters from the
 * injected request and waits, with a timeout, for eventLiveData to be filled. It also runs the
 * coordinator's sections one after another and posts each one's progress. request and coordinator
 * are lateinit, so they must be assigned before any member that reads them runs.
 */
package app.ad.callback

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.event.dispatch.handler.Settings2 as AdSlotRegistry
import app.sync.config.SyncConfig
import app.feature.registry.BaseFeature
import app.ad.event.dispatch.handler.AdManager
import app.store.EventReporter
import app.download.model.AdCallback
import app.download.model.ApiResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.lock.monitor.AppUrls
import app.framework.core.model.base.BaseAnimation
import app.util.codec.ByteStringDecoder
import common.codec.StringDecoder
import core.event.GoldEvent as ObservableData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class CodeVerifyViewModel : BaseAnimation() {

    /**
     * Receives the whole section list from processTasks before any section starts running.
     */
    val resultsLiveData = ObservableData<List<Any?>?>()
    /**
     * Each index is posted twice: once when its section starts and once when it ends.
     */
    val countLiveData = ObservableData<Int>()

    /** waitForCode 轮询此值，非空即结束等待 */
    val eventLiveData = ObservableData<ApiResult<Boolean?>?>()

    /** 标记已请求关闭 */
    private val finishRequested = AtomicBoolean(false)

    /** 弹窗流程中插屏广告已展示 */
    val adShown = AtomicBoolean(false)

    lateinit var request: SyncConfig

    lateinit var coordinator: BaseFeature

    /**
     * Rebuilt from request on every read, so later changes to request show up on the next access.
     */
    val requestParams: Map<String, String>
        /**
         * 入参
         */
        get() = request.buildParams()

    /** 上报广告位状态，返回是否就绪 */
    fun isAdReady(activity: FragmentActivity, uiState: String): Boolean {
        // Readiness is read once, so the reported state always matches the value returned.
        val isReady = AdManager.getInstance().isReady(uiState)
        val label = request.label
        val readyState = if (isReady) {
            ByteStringDecoder.decode(byteArrayOf(117, 57, 54, 116, 10), 194)
        } else {
            ByteStringDecoder.decode(byteArrayOf(122, 113, 69, 61, 10), 160)
        }
        // The lookup may return null, and a fixed fallback type is reported instead.
        val slot = AdSlotRegistry.getInstance().lookup(uiState)
        val networkType = slot?.type ?: ByteStringDecoder.decode(byteArrayOf(), 224)
        // Any lifecycle state other than RESUMED takes the second branch.
        val screenState =
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                ByteStringDecoder.decode(byteArrayOf(), 197)
            } else {
                StringDecoder.decode(byteArrayOf(), 202)
            }
        EventReporter.report(
            label,
            readyState,
            uiState,
            networkType,
            screenState
        )
        return isReady
    }

    fun buildRequestParams(source: String): Map<String, String> {
        // Works on a copy, so request's own parameters stay unchanged; the source entry replaces
        // any existing value under the same key.
        val params = request.buildParams().toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 32)] = source
        return params
    }

    fun hasToken(): Boolean {
        // Both a null and an empty host count as having no token.
        return !request.host.isNullOrEmpty()
    }

    fun hasPendingCode(): Boolean {
        return !request.endpoint.isNullOrEmpty()
    }

    suspend fun waitForCode(timeoutMs: Long): Boolean {
        val bs = byteArrayOf()
        for (i in 22 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (249 xor bs[0].toInt()).toByte()
        AppUrls.getLogger().log(logTag + ' ' + String(bs, Charsets.UTF_8) + timeoutMs)
        // Checks every 100 ms and returns true as soon as eventLiveData is non-null. It returns
        // false once timeoutMs passes, so 1000 ms allows about ten checks, and a zero timeout
        // gives false at once.
        return withTimeoutOrNull(timeoutMs) {
            while (eventLiveData.getValue() == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    /** 依次执行当前场景的任务：逐项标记进行中(2)/完成(3)并通知列表，全部结束后回调是否都成功 */
    fun processTasks(callback: AdCallback<Boolean>) {
        // A null section list becomes empty, and the callback then gets true without any section
        // running.
        val gates = coordinator.createSections()?.items ?: emptyList()
        resultsLiveData.post(gates)
        // Runs in viewModelScope, so clearing the ViewModel cancels the loop before the callback
        // fires.
        viewModelScope.launch {
            var success = true
            gates.forEachIndexed { index, gate ->
                gate.version = 2
                countLiveData.post(index)
                // A failed section makes the overall result false but does not stop later
                // sections. With three sections where the second fails, all three still run and
                // the callback gets false.
                if (!gate.action()) success = false
                gate.version = 3
                countLiveData.post(index)
            }
            callback.accept(success)
        }
    }

    fun closeActivity(activity: FragmentActivity) {
        // The flag only goes from false to true; repeated calls leave it true and still finish the
        // activity.
        finishRequested.compareAndSet(false, true)
        activity.finish()
    }

    companion object {
        val TAG: String get() = logTag

        /** 解码后的日志标签 */
        val logTag: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (16 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
