/*
 * Reads the device memory usage percentage, pushes a freshly built widget view with that value to
 * each placed memory widget on API 26 and above, and then asks the widget scheduler to run the
 * update again. Update failures are only logged, so the reschedule and the success result happen
 * either way.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cleaner.ProcessUtils as MemoryHelper
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetScheduler
import app.widget.memory.WidgetViews

/**
 * @description MemoryWidgetUpdaterWork 定时更新内存小组件UI的 Work
 */
class MemoryWidgetUpdaterWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val percent = MemoryHelper.getMemoryUsagePercent()
        val ctx = applicationContext

        // Below API 26 no widget is updated, but the reschedule further down still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = ctx.getSystemService(AppWidgetManager::class.java)!!
            // Any exception while updating is caught and printed, so it never stops the
            // reschedule.
            try {
                val component = ComponentName(ctx, MemoryWidgetProvider::class.java)
                val widgetIds = manager.getAppWidgetIds(component)
                // A null or empty id array updates nothing; every widget gets its own views built
                // from the single percent read at the start.
                widgetIds?.forEach { widgetId ->
                    manager.updateAppWidget(widgetId, WidgetViews.buildRemoteViews(ctx, percent))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 重新安排
        MemoryWidgetScheduler.schedule(applicationContext, 5L)
        return Result.success()
    }
}
