package app.battery.scene

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.notification.style.NotificationBuilder
import app.sync.config.SyncConfig
import app.util.file.size.format.readable.ByteSizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneTextTest {

    @Test
    fun cardTextShowsItsFiguresBoldInColourUpToTheFirstMissingOne() {
        val text = NotificationBuilder.build("freed 12 MB from 3 apps", arrayOf("12 MB", "7", "3"), Color.RED) as Spanned
        val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, colours.size)
        assertEquals(6, text.getSpanStart(colours[0]))
        assertEquals(11, text.getSpanEnd(colours[0]))
        assertEquals(Color.RED, colours[0].foregroundColor)
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
    }

    @Test
    fun sizesSplitIntoNumberAndUnit() {
        assertEquals("512" to "B", ByteSizeFormatter.formatValue(512) to ByteSizeFormatter.formatUnit(512))
        assertEquals("1.5" to "KB", ByteSizeFormatter.formatValue(1536) to ByteSizeFormatter.formatUnit(1536))
        assertEquals("20.0MB", ByteSizeFormatter.formatSize(20L * 1024 * 1024))
    }

    @Test
    fun popupSettingsReachTheScenePageThroughItsArguments() {
        val config = SyncConfig(26, true).apply {
            endpoint = "pre"
            host = "feed"
            label = "flow"
            extras = mapOf("from" to "wifi")
        }
        val bundle = Bundle().apply { putParcelable("params", config) }
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = SyncConfig::class.java.classLoader }
            .getParcelable<SyncConfig>("params")!!
        parcel.recycle()
        assertEquals(26, read.code)
        assertEquals(true, read.closeOnEmpty)
        assertEquals("pre", read.endpoint)
        assertEquals("feed", read.host)
        assertEquals(null, read.userAgent)
        assertEquals("flow", read.label)
        assertEquals(mapOf("from" to "wifi"), read.buildParams())
        assertEquals(5, read.timeoutSeconds)
    }
}
