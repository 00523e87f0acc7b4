/*
 * Implements the feed view callbacks by writing log and broadcast messages and by pushing the
 * outcome into NewsStateHolder. Success and failure forward their data, turned into an argument
 * map, to AppLogger.broadcast. showContent logs, starts a background coroutine that stores the
 * current time in ApiRequest, logs a message picked by FirstDayCheck and then sets the state to
 * SUCCESS. showError and showEmpty only log, choosing their second message by FirstDayCheck.
 * hideContent is the only callback that sets ERROR.
 */
package app.ads.api

import app.console.ui.FirstDayCheck
import app.base.lib.common.storage.prefs.PrefsStore as ApiRequest
import app.client.common.util.text.StringDecryptor
import app.debug.AppLogger
import app.lock.monitor.AppUrls
import app.lock.news.popup.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsPresenter : FeedContract.View2 {
    /**
     * Nullable data is passed straight to toArgsMap, so the broadcast happens even when there is
     * no payload.
     */
    override fun onSuccess(data: Any?) {
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 4).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), data.toArgsMap())
    }

    override fun onFailure(data: Any?) {
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 54).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), data.toArgsMap())
    }

    override fun showContent() {
        val bs = byteArrayOf()
        StringDecryptor.decode(bs, 119)
        AppLogger.logWarning(String(bs, Charsets.UTF_8))
        // GlobalScope ties this coroutine to no lifecycle, so it can finish after showContent
        // returns, and nothing below waits for it.
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (keyBytes[0].toInt() xor 40).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // The previous timestamp is read before it is overwritten. A missing key gives 0, so
            // on a first run now minus 0 is far above 3000 and is not counted as a repeat. With
            // last at 10000 and now at 11500, the difference of 1500 counts as a repeat.
            val last = ApiRequest.getLong(key, 0L)
            ApiRequest.putLong(key, now)
            // Logs when this runs again within 3 seconds of the previous run
            if (Math.abs(now - last) < 3000L) {
                val bs1 = byteArrayOf()
                for (i in bs1.size - 1 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 97).toByte()
                AppLogger.logWarning(String(bs1, Charsets.UTF_8))
            }
        }
        // FirstDayCheck only picks which of two messages is logged; the SUCCESS update below
        // happens on both branches.
        if (FirstDayCheck.isFirstDay()) {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 210)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 86)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        }
        // This is set right after the coroutine is launched, so observers may see SUCCESS before
        // the timestamp is saved.
        NewsStateHolder.updateState(NewsState.SUCCESS)
    }

    /**
     * The error text is never read. Only fixed messages are logged, and the shared NewsState is
     * left unchanged.
     */
    override fun showError(error: String?) {
        val bs = byteArrayOf()
        StringDecryptor.decode(bs, 133)
        AppLogger.logWarning(String(bs, Charsets.UTF_8))
        if (FirstDayCheck.isFirstDay()) {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 63)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 69)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        }
    }

    /**
     * This only logs and does not touch NewsStateHolder, so the last state set elsewhere stays in
     * place.
     */
    override fun showEmpty() {
        val bs = byteArrayOf()
        StringDecryptor.decode(bs, 165)
        AppLogger.logWarning(String(bs, Charsets.UTF_8))
        if (FirstDayCheck.isFirstDay()) {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 81)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            StringDecryptor.decode(bs2, 30)
            AppLogger.logWarning(String(bs2, Charsets.UTF_8))
        }
    }

    override fun hideContent() {
        NewsStateHolder.updateState(NewsState.ERROR)
    }

    /**
     * The same message is sent twice, first to the logger returned by AppUrls.createPrivacyLink
     * and then to AppLogger.logWarning. Both byte arrays go through identical steps.
     */
    override fun refresh() {
        val logger = AppUrls.createPrivacyLink()
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 204).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 26 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 204).toByte()
        AppLogger.logWarning(String(bs1, Charsets.UTF_8))
    }

    /**
     * This follows the same steps as refresh with a different length and constant, and the await
     * argument is ignored.
     */
    override fun showTitle(await: String?) {
        val logger = AppUrls.createPrivacyLink()
        val bs = byteArrayOf()
        for (i in 28 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 142).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 28 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 142).toByte()
        AppLogger.logWarning(String(bs1, Charsets.UTF_8))
    }
}
