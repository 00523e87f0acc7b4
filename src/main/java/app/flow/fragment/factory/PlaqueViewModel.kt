/*
 * Holds a SyncConfig that must be assigned to flowState before any other member is used, because
 * it is lateinit. It turns the config's step names into ad loads by id and sends each recorded
 * step name with the config's built parameters.
 */
package app.flow.fragment.factory

import app.ad.event.dispatch.handler.AdManager
import app.common.coroutines.CoroutineUtils
import app.debug.AppLogger
import app.sync.config.SyncConfig
import androidx.lifecycle.ViewModel

/**
 * ViewModel 实现 — 管理 SyncConfig 和事件追踪。
 * <p>
 * 提供广告加载和事件上报能力。
 */
class PlaqueViewModel : ViewModel() {
    lateinit var flowState: SyncConfig
    val stepMap = CoroutineUtils.lazyValue { flowState.buildParams() }

    fun reportStepExposure(step: Int) {
        val key = when (step) {
            1 -> flowState.endpoint
            2 -> flowState.host
            3 -> flowState.userAgent
            4 -> flowState.token
            else -> ""
        }
        // A step outside 1 to 4, such as 5, maps to the empty string and returns here without
        // loading, as does a step whose name is null or empty.
        if (key == null || key.isEmpty()) return
        AdManager.getInstance().loadAdById(key)
    }

    fun recordStep(step: String) {
        // Each event is sent together with the parameters from flowState.buildParams() held in
        // stepMap.
        AppLogger.broadcast(step, stepMap.value)
    }

    companion object {
        init {
            // 类加载时解码一个未使用的字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (92 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
