package ads.guard

import app.config.online.ApiSessionManager
import app.security.strings.codec.decoder.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import textcodec.tables.StringTables

/**
 * Checks run in order, each ending the call early: the ad config switch, the stored success flag,
 * then the stored retry count against MAX_RETRY_COUNT.
 */
suspend fun ReportApi.startupCheck() {
    // A missing session or ad config counts as enabled, so the report still runs.
    val isRReportEnabled = ApiSessionManager.instance.getSession()?.adConfig?.checkRReport() ?: true
    if (!isRReportEnabled) {
        logger.debug(StringDecoder.decode(byteArrayOf(), 105))
        // Every exit path clears isRunning before returning.
        isRunning = false
        return
    }

    // Already reported successfully, nothing left to do
    if (mmkv.getBoolean(KEY_REPORTED, false)) {
        isRunning = false
        logger.info(StringTables.decode(byteArrayOf(), 61))
        return
    }

    if (mmkv.getInt(KEY_RETRY_COUNT, 0) >= MAX_RETRY_COUNT) {
        isRunning = false
        logger.info(StringDecoder.decode(byteArrayOf(), 110))
        return
    }

    val reportResult = withContext(Dispatchers.IO) { getConfig() }
    // Only a non-null result with code 200 counts as success; anything else, including null, is
    // logged with the result appended.
    if (reportResult != null && reportResult.code == 200) {
        logger.info(StringDecoder.decode(byteArrayOf(), 161))
        // Storing this flag makes later calls stop at the second check.
        mmkv.putBoolean(KEY_REPORTED, true).commit()
    } else {
        logger.error("${StringTables.decode(byteArrayOf(), 43)}$reportResult")
    }

    isRunning = false
}
