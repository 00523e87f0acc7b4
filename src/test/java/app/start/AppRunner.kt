package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README): starts the app the way the launcher does, or the activity given with
 * -Dactivity=CLASS, follows each screen that the last one starts, and for each prints the visible texts and
 * view ids and saves a PNG under -Dscreens=DIR (default target/screens). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val target = System.getProperty("activity").orEmpty()
        var intent: Intent? = if (target.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent().setClassName(app, target)
        }
        val dir = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = settle(activity)
            count++
            println("== Screen $count: ${type.name}")
            printTree(activity.window.decorView, "  ")
            val png = File(dir, "%02d-%s.png".format(count, type.simpleName))
            save(activity.window.decorView, png)
            println("   PNG: ${png.absolutePath}")
            intent = next
        }
    }

    /** Lets the screen's own timers run (up to [SETTLE_SECONDS]) until it starts another screen. */
    private fun settle(activity: Activity): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(SETTLE_SECONDS * 10) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return shadowOf(activity).nextStartedActivity
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
        }
    }

    private fun save(view: View, file: File) {
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val MAX_SCREENS = 4
        const val SETTLE_SECONDS = 15
    }
}
