/*
 * Fetches a download URL from session config and runs a download test that resumes this coroutine,
 * beside a five-second timeout watchdog. Each call cancels the previous watchdog and stops the
 * previous manager before building a new one whose listener gets the continuation. Progress 60 is
 * posted only after that continuation resumes.
 */
package app.networktest.viewmodel.coroutine

import app.config.online.ConfigHolder
import app.scene.model.UpdateUrls
import app.common.util.ScopeUtils
import app.framework.base.core.infra.logging.AppLog as Logger
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import sdk.ads.AdPlacement

/**
 * 获取任务数据，并等待回调结果
 */
class GetTaskDataResultLambda(private val viewModel: NetworkTestViewModel,
                              private  val taskCallback: AdPlacement
                              ) {
    suspend operator fun invoke(): Boolean {
        Logger.logInfo(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 42),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 235)
        )
        // 取消上一次的超时监控（如果有）
        viewModel.job?.let { it.cancel() }
        // 启动新的下载超时监控协程
        viewModel.job = ScopeUtils.launchSafely(viewModel) {
            // The watchdog reads viewModel.downloadManager when its delay ends, so it stops
            // whichever manager is stored at that moment.
            DownloadTimeoutLambda(viewModel).invoke()
        }

        // The continuation goes only to NetworkDownloadListener, so this call stays suspended
        // until that listener resumes it.
        suspendCoroutine { cont ->
            val remoteConfig = ConfigHolder.instance.getSessionValue(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 185))
            Logger.logInfo(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 224) + remoteConfig
            )

            // 解析配置中的下载地址
            val updateUrls = try {
                Gson().fromJson(remoteConfig, UpdateUrls::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                // A malformed config string yields null here instead of throwing, which leads to
                // the fallback URL.
                null
            }
            val downloadUrl = updateUrls?.wifiUrl
            Logger.logInfo(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 52),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 85) + downloadUrl
            )
            // A null or empty wifiUrl falls back to the app.networktest.downloadUrl system
            // property, or to its default when the property is unset.
            val realUrl = if (downloadUrl.isNullOrEmpty()) System.getProperty("app.networktest.downloadUrl", o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 134)) else downloadUrl
            Logger.logInfo(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 8),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 154) + realUrl
            )


            // 停止上一次的下载任务
            viewModel.downloadManager?.stop()

            // 启动新的下载任务
            val startTime = System.currentTimeMillis()
            // 初始化递增字节计数
            val received = Ref.LongRef().apply { element = 0L }
            // 用闭包变量累积进度回调的增量
            val loadedBytes = Ref.LongRef().apply { element = 0L }
            // These counters are fresh on each call, so totals from an earlier run never carry
            // over.
            val pendingBytes = Ref.LongRef().apply { element = 0L }
            val mgr = NetworkDownloadManager(
                taskCallback
            ).apply {
                // The listener is set and running is raised before start(), so events fired during
                // start already find them.
                listener = NetworkDownloadListener(realUrl,received, startTime, cont,viewModel,taskCallback)}
                .apply { running.set(true) }
                .apply {
                    start(
                        realUrl,
                        DownloadProgressListener(this, loadedBytes, pendingBytes)
                    )
                }
            // Stored so the watchdog and the next call can stop it.
            viewModel.downloadManager = mgr
        }
        // 下载回调完成后，更新进度到 60
        viewModel.progress.postValue(60f)
        return true
    }
}
