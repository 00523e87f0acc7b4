/*
 * Takes the host's selected shortcut, deletes its cached data by package name, clears the
 * selection, then formats the reclaimed byte count into a message that is set as the feature's
 * description.
 */
package app.battery.scene

import android.graphics.Color
import app.util.file.size.format.readable.ByteSizeFormatter
import app.notification.style.NotificationBuilder
import app.text.builder.TextAppender
import app.text.cipher.StringCipher
import lib.strings.StringDecoder

internal class ApplyThemeAction(
    private val host: PageStore,
) {
    // Deletes the pending entry, clears it and shows how much space was reclaimed.
    fun applyTheme() {
        val value = host.selectedShortcut.get()
        // A null selection skips deletion and reports zero bytes.
        val deleted = value?.let {
            // A failed delete also counts as 0L, so the recorded size is never claimed.
            if (ByteSizeFormatter.CacheStore.delete(it.packageName)) it.size else 0L
        } ?: 0L
        // Cleared whatever the outcome, so calling again reports zero.
        host.selectedShortcut.set(null)

        val freedText = ByteSizeFormatter.CacheStore.formatSize(deleted)
        val builder = StringBuilder()
        // The formatted size is appended between two decoded fragments in one shared builder.
        TextAppender.appendDecoded(byteArrayOf(), 191, builder, freedText)
        val message = TextAppender.appendDecodedAndBuild(byteArrayOf(), 104, builder)
        host.feature.setTooltip(
            StringDecoder.decode(byteArrayOf(), 52)
        )
        host.feature.setDescription(
            NotificationBuilder.build(
                message,
                arrayOf(freedText),
                Color.parseColor(StringCipher.decode(byteArrayOf(), 176)),
            )
        )
    }
}
