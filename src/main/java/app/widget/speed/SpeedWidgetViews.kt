/*
 * Builds the speed widget's RemoteViews: a text with the current speed, a progress bar scaled
 * against the highest speed stored so far, and two click targets that broadcast to
 * SceneActionReceiver. buildWidgetViews reads and updates the stored peak before drawing the bar,
 * and returns null if any step throws.
 */
package app.widget.speed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.scene.SceneActionReceiver
import app.storage.MmkvStore
import app.traffic.TrafficMonitor
import app.util.StringDecoder
import com.rzlandroidhsv.wyyctsbanana.R
import oO00ooOO.oo00o0o0.o0000
import kotlin.math.max

object SpeedWidgetViews {
    init {
        o0000.ooOoO0oo(byteArrayOf(), 165)
    }

    @JvmStatic
    fun createBroadcastIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, SceneActionReceiver::class.java)
        // Both click targets use request code 0; their different actions keep the two
        // PendingIntents apart.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    @JvmStatic
    fun buildWidgetViews(context: Context, speedInByte: Long): RemoteViews? {
        try {
            val packageName = context.packageName
            val remoteView = RemoteViews(packageName, R.layout.szc)

            remoteView.setTextViewText(
                R.id.mye,
                "${TrafficMonitor.sizeLabel(speedInByte)} ${TrafficMonitor.formatBytes(speedInByte)}"
            )
            val maxSpeedInByte =
                MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 102), 0)
            // The peak is the larger of the stored value (0 if absent) and this reading; a new
            // high is written back.
            val enableMaxSpeed = max(maxSpeedInByte, speedInByte)
            if (speedInByte >= enableMaxSpeed) {
                MmkvStore.getInstance().mmkv.encode(
                    o0000.ooOoO0oo(byteArrayOf(), 196),
                    enableMaxSpeed
                )
            }
            // For example, 500 bytes against a peak of 2000 gives 25, and 3000 becomes the new
            // peak and gives 100. With both at 0 the result is NaN, which converts to 0.
            val speed =
                ((speedInByte.times(1.0f) / enableMaxSpeed) * 100).toInt()
            remoteView.setProgressBar(R.id.v24, 100, speed, false)
            remoteView.setOnClickPendingIntent(
                R.id.fh1,
                createBroadcastIntent(context, SceneActionReceiver.actionInit)
            )
            remoteView.setOnClickPendingIntent(
                R.id.th1,
                createBroadcastIntent(context, SceneActionReceiver.actionRestore)
            )
            return remoteView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
