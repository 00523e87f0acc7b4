/*
 * Schedules per-item speed tests for a list and reports progress and list changes through
 * GoldEvent fields. Each runTaskOfPosition call launches one coroutine that marks its item as
 * testing, measures it via testNetDelay and stores the outcome in the item's state and priority.
 * pendingTasks counts down once per finished task, and startTimeMillis is read when it reaches
 * zero. The last task then waits up to the rest of the minimum duration for adLoadEnded.
 */
package app.envelopetest

import app.common.util.ScopeUtils
import app.scene.model.RankedItem
import app.scene.model.StringPair
import app.traffic.ShellExecutor
import app.traffic.SpeedParser
import app.ui.mvvm.BaseViewModel
import app.util.text.StringHelper
import base.decode.TextDecoder
import core.event.GoldEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

/**
 * 负责待测红包列表数据管理、测速任务调度和测速完成后的结果通知。
 */
class EnvelopeTestViewModel : BaseViewModel() {

    /** 当前进度 0-100 */
    val progress: GoldEvent<Int> = GoldEvent(0)
    /** 测速条目列表 */
    val results: GoldEvent<List<RankedItem>> = GoldEvent()
    var startTimeMillis: Long = 0
    /**
     * Polled every 100 ms by waitAdLoadEnd; nothing here sets it to true.
     */
    var adLoadEnded = false
    var pendingTasks = 0
    var finished = false
    var elapsedMillis: Long = 0
    /** Whether the network is up (the test page keeps it from the network state events); a retest asks for it. */
    var isConnected = true

    /**
     * 单条测速任务的协程入口
     */
    fun runTaskOfPosition(list: List<RankedItem>, position: Int) {
        val total = list.size // 总条目数
        // Percent done is derived from tasks still pending, e.g. 4 items with pendingTasks 3 gives
        // 100 - 75 = 25.
        progress.update((100f - pendingTasks.toFloat() / total * 100f).roundToInt()) // 同步进度
        ScopeUtils.launchSafely(this) {
            val item = list[position] // 当前条目
            item.state = 1 // 标记为测速中
            item.priority = -1 // 重置优先级
            results.update(list) // 刷新列表显示

            val status = testNetDelay(item.label) // 执行测速
            // A firstIndex of -1 from the parser marks a failed measurement; otherwise secondIndex
            // becomes the item's priority.
            if (status.firstIndex == -1) {
                // 测速失败：优先级 -1，状态 3
                item.priority = -1
                item.state = 3
            } else {
                // 测速成功：记录测得的值，状态 2
                item.state = 2
                item.priority = status.secondIndex
            }

            pendingTasks--
            if (pendingTasks == 0) {
                val now = System.currentTimeMillis() // 当前时间
                elapsedMillis = now - startTimeMillis // 测速耗时
                // For example, 3000 ms elapsed leaves 5000 ms, so the last task waits at most 5 s.
                val remaining = MIN_TEST_DURATION_MS - elapsedMillis // 剩余需等待的时间，负数表示已超时无需等待
                if (remaining > 0) {
                    // 不足最短时长时，最多等待剩余时间直到广告加载结束
                    waitAdLoadEnd(remaining)
                }
            }
            // Once pendingTasks reaches zero this reports 100.
            progress.update((100f - pendingTasks.toFloat() / total * 100f).roundToInt())
            results.update(list) // 刷新列表显示
        }
    }

    /**
     * 对单个地址执行测速
     */
    suspend fun testNetDelay(url: String): StringPair {
        val cmd = StringHelper.decodeAndAppend(byteArrayOf(), 141, StringBuilder(), url) // 拼接待执行的命令
        val cr = withContext(Dispatchers.IO) { ShellExecutor.execute(cmd) }
        val stdout = cr?.stdout
        // A null result or empty stdout is parsed as an empty string.
        val output = if (!stdout.isNullOrEmpty()) stdout else ""
        return SpeedParser.parse(url, output)
    }

    /**
     * 每 100 毫秒轮询一次，等待广告加载结束
     * 超时前结束返回 true，否则返回 false
     */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        // withTimeoutOrNull yields null when time runs out, which the elvis turns into false.
        return withTimeoutOrNull(timeoutMillis) {
            while (!adLoadEnded) {
                delay(100)
            }
            true
        } ?: false
    }

    companion object {
        /** 测速最短时长（毫秒） */
        private const val MIN_TEST_DURATION_MS = 8000L

        init {
            TextDecoder.decode(byteArrayOf(), 11)
        }
    }
}
