package app.ad.status

import app.ad.event.dispatch.handler.Settings2 as AdManagerHolder
import app.ad.slot.AdSlotList as AdConfigData
import app.download.model.ApiResult as LoadResult
import app.sdk.manager.SdkManager
import app.util.crypt.StringDecoder
import kotlinx.coroutines.Job

/**
 * 广告配置加载任务
 *
 * 核心功能：
 * 1. 调用 ConfigHelper.fetchPositions() 从 SdkManager 的 adConfig 生成配置数据
 * 2. 用 LoadResult 包装结果（失败时 code 为 1，附带异常信息）并存入 AdManagerHolder
 * 3. 调用 ConfigHelper.launchLoad() 启动广告加载流程
 */
class ConfigLoader {

    suspend fun run(): Job? {
        val result: LoadResult<AdConfigData> = try {
            val adConfig = SdkManager.getInstance().adConfig
            val positions = ConfigHelper.fetchPositions(adConfig)
            LoadResult(0, StringDecoder.decode(byteArrayOf(), 42), positions)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult(1, e.message)
        }
        AdManagerHolder.getInstance().callbacks.post(result)
        return ConfigHelper.launchLoad()
    }
}
