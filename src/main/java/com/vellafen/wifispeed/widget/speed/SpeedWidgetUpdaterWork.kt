package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.traffic.TrafficMonitor
import app.widget.WallpaperWidgetProvider
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews

/**
 * The work that SpeedWidgetScheduler queues: updates the network-speed widgets with the speed sampled now and
 * queues itself again, as MemoryWidgetUpdaterWork does for the memory widget.
 */
class SpeedWidgetUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val ctx = applicationContext
        val manager = AppWidgetManager.getInstance(ctx)
        val ids = manager.getAppWidgetIds(ComponentName(ctx, WallpaperWidgetProvider::class.java))
        if (ids.isNotEmpty()) {
            val views = SpeedWidgetViews.buildWidgetViews(ctx, TrafficMonitor.sampleSpeed())
            ids.forEach { manager.updateAppWidget(it, views) }
        }
        SpeedWidgetScheduler.scheduleUpdate(ctx, 5L)
        return Result.success()
    }
}
