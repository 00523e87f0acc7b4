/*
 * Builds the widget's RemoteViews: the usage percent as text plus a looked-up suffix, a ring image
 * chosen by tens of percent, and a tap that broadcasts to SceneActionReceiver. Any exception while
 * building is printed and turned into a null result, which MemoryWidgetProvider passes straight to
 * updateAppWidget.
 */
package app.widget.memory

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.R
import app.scene.SceneActionReceiver

object WidgetViews {

    private val TAG= o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),38)

    @SuppressLint("UnspecifiedImmutableFlag")
    @JvmStatic
    fun buildRemoteViews(context: Context, memoryUsagePercent: Long): RemoteViews? {
        val remoteViews: RemoteViews
        val onClickPendingIntent: PendingIntent
        try {
            remoteViews = RemoteViews(
                context.packageName, R.layout.scenes_widget_speed
            )
            remoteViews.setTextViewText(
                R.id.percent,
                "$memoryUsagePercent" + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(),126)
            )
            // Each band of ten maps to one drawable; for example, 45 falls in 40..49 and gives
            // scenes_cir_6. Only exactly 100 gives scenes_cir_12. Both 0 and any value outside
            // 0..100, such as a negative number, give scenes_cir_1.
            remoteViews.setImageViewResource(R.id.percent_icon, when (memoryUsagePercent) {
                0L -> {
                    R.drawable.scenes_cir_1
                }
                in 1L..9 -> {
                    R.drawable.scenes_cir_2
                }
                in 10L..19 -> {
                    R.drawable.scenes_cir_3
                }
                in 20L..29 -> {
                    R.drawable.scenes_cir_4
                }
                in 30L..39 -> {
                    R.drawable.scenes_cir_5
                }
                in 40L..49 -> {
                    R.drawable.scenes_cir_6
                }
                in 50L..59 -> {
                    R.drawable.scenes_cir_7
                }
                in 60L..69 -> {
                    R.drawable.scenes_cir_8
                }
                in 70L..79 -> {
                    R.drawable.scenes_cir_9
                }
                in 80L..89 -> {
                    R.drawable.scenes_cir_10
                }
                in 90L..99 -> {
                    R.drawable.scenes_cir_11
                }
                100L -> {
                    R.drawable.scenes_cir_12
                }
                else -> {
                    R.drawable.scenes_cir_1
                }
            })
            // The click intent is created once and reused for later builds
            if (clickIntent == null) {
                clickIntent = Intent(SceneActionReceiver.actionReport).apply {
                    setClass(context, SceneActionReceiver::class.java)
                }
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every build resolve to the same
            // PendingIntent, which is updated rather than duplicated. onClickPendingIntent only
            // captures that result.
            remoteViews.setOnClickPendingIntent(R.id.rootView, PendingIntent.getBroadcast(context,0, clickIntent!!, PendingIntent.FLAG_UPDATE_CURRENT )
                .also { onClickPendingIntent = it })
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Shared across all builds and filled in on the first one. Later builds reuse the Intent made
     * with the first call's context.
     */
    @JvmField
    var clickIntent: Intent? = null
}
