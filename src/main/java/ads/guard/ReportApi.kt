package ads.guard

import app.framework.base.core.remote.api.ApiResponse
import app.framework.base.core.remote.api.ApiServices
import app.support.log.file.core.output.FileLogger
import com.tencent.mmkv.MMKV

/**
 * The start-up report ([startupCheck]): asked once on the config server, kept as done once the server answers 200,
 * given up after [MAX_RETRY_COUNT] tries.
 */
object ReportApi {
    const val KEY_REPORTED = "startup_reported"
    const val KEY_RETRY_COUNT = "startup_report_retries"
    const val MAX_RETRY_COUNT = 3

    /** The config server's key of the report. */
    const val REPORT_KEY = "rreport"

    val logger: FileLogger.Logger = FileLogger.tag("ReportApi")

    @Volatile
    var isRunning = false

    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /** Counts the try and asks the config server; null when it can't be reached. */
    fun getConfig(): ApiResponse? {
        mmkv.encode(KEY_RETRY_COUNT, mmkv.getInt(KEY_RETRY_COUNT, 0) + 1)
        return runCatching { ApiServices.service().getConfig(REPORT_KEY).blockingFirst() }
            .onFailure { logger.error(it, REPORT_KEY) }
            .getOrNull()
    }
}
