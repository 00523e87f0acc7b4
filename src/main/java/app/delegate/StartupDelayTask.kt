/*
 * After a 3-second suspension, runs the callback's runnable on the caller's dispatcher, then
 * switches to the main dispatcher to schedule the periodic report. Finally it logs the elapsed
 * time. Call it from a coroutine.
 */
package app.delegate

import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.core.base.report.task.ReportScheduler
import app.text.codec.core.impl.StringDecoder
import app.support.log.file.core.output.FileLogger
import codec.text.TextDecoder

/**
 * 启动延迟任务
 */
internal class StartupDelayTask(
    private val worker: CountdownHost,
    private val callback: HotBaiduImpl
) {

    suspend fun execute() {
        // The suspension can be cancelled, in which case nothing below runs.
        delay(TimeUnit.SECONDS.toMillis(3)) // 3s 等待执行

        val op = TextDecoder.decode(byteArrayOf(), 84)
        // The start is taken after the delay, so the logged duration leaves out the 3-second wait.
        val start = System.currentTimeMillis()

        // Exceptions from the runnable are not caught here, so they end execute before the report
        // is scheduled.
        callback.runnable.run()

        // 切换到主线程执行定时上报
        withContext(Dispatchers.Main) {
            // Failures from the scheduling are logged and not rethrown, so the timing log still
            // runs.
            try {
                Objects.requireNonNull(worker)
                ReportScheduler.scheduleReport() // 定时上报
            } catch (exception: Exception) { // 捕获异常，避免崩溃
                FileLogger.error(exception, TextDecoder.decode(byteArrayOf(), 145))
            }
        }

        // The end time includes the runnable, the switch to the main thread and the scheduling.
        val end = System.currentTimeMillis()
        FileLogger.getLogger(TextDecoder.decode(byteArrayOf(), 91))
            .info("[" + op + StringDecoder.decode(byteArrayOf(), 0) + (end - start) + TextDecoder.decode(byteArrayOf(), 176))
    }

}
