/*
 * Redraws the hot widget once a minute, on the minute boundary: doWork calls
 * HotWidgetUpdater.update on the main thread, and delayMillis returns the milliseconds left until
 * the next full minute and logs the current and remaining seconds.
 */
package app.news.hot.worker

import app.http.flags.DefaultFeatureFlags
import lib.base.core.log.ext.log
import app.module.log.event.tags.LogTags
import app.util.strings.StringDecoder
import app.widget.hot.HotWidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : DefaultFeatureFlags() {

    override suspend fun doWork(): Boolean {
        LogTags.WIDGET.log(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 8))
        withContext(Dispatchers.Main) {
            // 更新小组件
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun delayMillis(appWidgetId: Int): Long {
        // The second is clamped to 0..59, so leftSec stays within 1..60.
        val curSec = Calendar.getInstance().get(Calendar.SECOND)
            .coerceIn(0, 59)

        val leftSec = 60 - curSec
        LogTags.WIDGET.log(
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 89) + curSec + StringDecoder.decode(byteArrayOf(), 249) + leftSec
        )
        // For example, at second 45 leftSec is 15, giving 15000 ms; at second 0 the delay is a
        // full 60000 ms.
        return leftSec * 1000L
    }
}
