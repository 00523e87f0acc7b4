/*
 * Turns an ADConfig's o00oO0o list into AdConfigData off the main thread, wraps a remote config
 * string in a CacheEntry, and decides whether to start DelayedLoader. launchLoad reads the result
 * held in AdManagerHolder's callbacks, so it proceeds only after a successful result has been
 * posted there. It also waits until AdLifecycleCallbacks reports firstResumeDone. The shared
 * loading flag is set before launching, so later calls return null instead of starting a second
 * loader.
 */
package app.ad.status

import app.ad.lifecycle.AdLifecycleCallbacks
import app.ad.event.dispatch.handler.LabelProvider as AdLog
import app.ad.event.dispatch.handler.Settings2 as AdManagerHolder
import app.base.ad.core.model.CacheEntry
import app.ad.slot.AdSlotList as AdConfigData
import app.network.ScopeLaunchCoroutine
import app.sdk.remote.RemoteConfig
import app.util.crypt.StringDecoder
import app.util.text.StringBuilderDecoder
import codec.text.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 广告配置辅助工具
 */
object ConfigHelper {

    // 防止重复启动延迟加载
    @JvmField
    var loading = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 181)
    }

    /**
     * 校验广告位列表，并在后台调度器上由 PositionBlock 生成配置数据
     *
     * @param config ADConfig 对象（外部库返回的广告配置）
     */
    suspend fun fetchPositions(config: ADConfig?): AdConfigData {
        // A null config is reported as a NullPointerException thrown to the suspend caller.
        if (config == null) {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 172))
        }
        val positions = config.o00oO0o
        // Null and empty lists are both rejected, so PositionBlock always receives at least one
        // entry.
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 85))
        }
        // PositionBlock is the coroutine block, so it runs on Dispatchers.Default and its return
        // value becomes the result.
        return withContext(Dispatchers.Default, PositionBlock(positions))
    }

    /**
     * 读取远程配置中的值并包装为 CacheEntry
     *
     * @param config 远程配置对象
     */
    suspend fun loadRemoteConfig(config: RemoteConfig?): CacheEntry {
        if(config == null){
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 234));
        }
        val value = config.getString(StringDecoder.decode(byteArrayOf(), 47), "")
        AdLog.d(TextDecoder.decode(byteArrayOf(), 207), TextDecoder.decode(byteArrayOf(), 155) + value)
        return CacheEntry(value)
    }

    /**
     * 启动加载流程
     *
     * 逻辑：检查 loading 标志和配置结果，界面可用时启动 DelayedLoader。
     */
    fun launchLoad(): Job? {
        if (loading.get()) return null
        val result = AdManagerHolder.getInstance().callbacks.get()
        // A null result and a failed result both take the else branch, which only logs and returns
        // null.
        if(result != null && result.isSuccess()){
            val resumed = AdLifecycleCallbacks.lazyInstance.value.firstResumeDone.get()
            if(!resumed){
                AdLog.w(TextDecoder.decode(byteArrayOf(), 25),
                    StringBuilderDecoder.decodeInto(byteArrayOf(), 91,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 49)).append(resumed)))
                return null
            }
            // Set before launching, so any later call stops at the first check.
            loading.set(true)
            val task = DelayedLoader()
            // DelayedLoader.run is wrapped by ScopeLaunchCoroutine and launched on the IO
            // dispatcher, and the Job is returned to the caller.
            return GlobalScope.launch(Dispatchers.IO, block = ScopeLaunchCoroutine(task::run))
        }else{
            AdLog.w(StringDecoder.decode(byteArrayOf(), 162),
                StringBuilderDecoder.decodeInto(byteArrayOf(), 54,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 80)).append(result?.isSuccess())))
        }
        return null
    }
}
