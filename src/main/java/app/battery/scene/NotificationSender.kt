/*
 * Shows one styled message whose text includes a random count from 1 to 10. The same count is
 * passed separately to NotificationBuilder along with a decoded color.
 */
package app.battery.scene

import android.graphics.Color
import app.notification.style.NotificationBuilder
import app.text.builder.TextAppender
import app.text.codec.StringDecoder
import kotlin.random.Random

class NotificationSender(private val notificationHost: TabConfigStrategy) {
    suspend fun send(): Boolean {
        val count = (1..10).random(Random).toString()
        val builder = StringBuilder()
        // builder is shared across both calls. Decoded text plus the count is appended first, then
        // more decoded text is added and the whole is read out.
        TextAppender.appendDecoded(byteArrayOf(), 198, builder, count)
        val content = TextAppender.appendDecodedToString(byteArrayOf(), 4, builder)
        notificationHost.controller().showStyledMessage(
            NotificationBuilder.build(
                content,
                arrayOf(count),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
            )
        )
        return true
    }
}
