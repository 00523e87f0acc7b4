package app.battery.scene

import android.graphics.Color
import app.core.util.ByteSizeFormatter
import app.core.util.NotificationBuilder
import app.text.builder.TextAppender
import app.text.cipher.StringCipher
import lib.strings.StringDecoder

internal class ApplyThemeAction(
    private val host: SceneLayoutStore,
) {
    // Deletes the pending entry, clears it and shows how much space was reclaimed.
    fun applyTheme() {
        val value = host.current.get()
        val deleted = value?.let {
            if (ByteSizeFormatter.CacheStore.delete(it.packageName)) it.size else 0L
        } ?: 0L
        host.current.set(null)

        val freedText = ByteSizeFormatter.CacheStore.formatSize(deleted)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 191, builder, freedText)
        val message = TextAppender.appendDecodedAndBuild(byteArrayOf(), 104, builder)
        host.resultView().setTitle(
            StringDecoder.decode(byteArrayOf(), 52)
        )
        host.resultView().setMessage(
            NotificationBuilder.build(
                message,
                arrayOf(freedText),
                Color.parseColor(StringCipher.decode(byteArrayOf(), 176)),
            )
        )
    }
}
