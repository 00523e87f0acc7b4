package app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.online.ApiSessionManager
import app.config.online.isValid
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import shared.text.StringCipher
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README): starts the app the way the launcher does, the activity given with
 * -Dactivity=CLASS, or the route given with -Droute=PATH, follows each screen that the last one starts, and
 * for each prints the visible texts and view ids and saves a PNG under -Dscreens=DIR (default target/screens).
 * -Dtabs=JSON serves the online config's tabs (e.g. {"tab1":{"type":"1200"}}) from 127.0.0.1.
 * Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        phoneStorage()
        // a phone creates the manifest's androidx.startup provider at the process start; Robolectric when asked
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")?.close()
        val tabs = System.getProperty("tabs").orEmpty()
        if (tabs.isNotEmpty()) serveConfig(tabs)
        val target = System.getProperty("activity").orEmpty()
        val route = System.getProperty("route").orEmpty()
        var intent: Intent? = if (route.isNotEmpty()) {
            openRoute(app, route)
        } else if (target.isEmpty()) {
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
            shadowOf(Looper.getMainLooper()).idle()
            if (tabs.isNotEmpty() && count == 0) awaitConfig()
            count++
            println("== Screen $count: ${type.name}")
            printTree(activity.window.decorView, "  ")
            dialogs(activity).forEach { (tag, dialog) ->
                println("   Dialog \"$tag\":")
                printTree(dialog.window!!.decorView, "    ")
            }
            acceptWelcome(activity)
            val next = settle(activity)
            val png = File(dir, "%02d-%s.png".format(count, type.simpleName))
            save(activity.window.decorView, png)
            println("   PNG: ${png.absolutePath}")
            intent = next
        }
    }

    /**
     * Opens a route through ARouter, as the program does: an activity route starts its activity; a fragment
     * route's page is shown by a container activity that has the path in its extras (under the name that
     * ContainerActivity reads it by, a hidden string that the same call gives). The title container is used:
     * ContainerActivity itself stops at a hidden call when it sets up its window.
     */
    private fun openRoute(app: Application, path: String): Intent? {
        val result = ARouter.getInstance().build(path).navigation(app)
        if (result is Fragment) {
            ARouter.getInstance().build(CONTAINER).withString(StringCipher.decode(byteArrayOf(), 205), path).navigation(app)
        }
        return shadowOf(app).nextStartedActivity ?: run {
            println("== Route $path: no screen to open ($result)")
            null
        }
    }

    /**
     * A phone reports its storage; Robolectric's StatFs has no blocks until told. The external storage and the
     * data folder get a 64 GB phone's figures (4 KB blocks, 24 GB free).
     */
    private fun phoneStorage() {
        for (dir in listOf(Environment.getExternalStorageDirectory(), Environment.getDataDirectory())) {
            ShadowStatFs.registerStats(dir, STORAGE_BLOCKS, FREE_BLOCKS, FREE_BLOCKS)
        }
    }

    /** -Dtabs=JSON: the online config (its contentConfig) comes from a server of the run's own on 127.0.0.1. */
    private fun serveConfig(tabs: String) {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody(Gson().toJson(mapOf("code" to 0, "serverTime" to System.currentTimeMillis(), "data" to "{\"contentConfig\":$tabs}")))
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ApiSessionManager.BASE_URL_SETTING, server.url("/").toString())
    }

    /** The first screen's resume asks for the config: wait (10 s at most) until it is taken. */
    private fun awaitConfig() {
        val end = System.currentTimeMillis() + 10_000
        while (!ApiSessionManager.getSession().isValid() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("   (online config taken: ${ApiSessionManager.getSession().isValid()})")
    }

    private fun dialogs(activity: Activity): List<Pair<String?, android.app.Dialog>> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { f -> f.dialog?.takeIf { it.isShowing }?.let { f.tag to it } }

    /** On a first run the start waits for the welcome dialog: agree to it, as a person would. */
    private fun acceptWelcome(activity: Activity) {
        val welcome = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("welcome") as? DialogFragment
        val agree = welcome?.dialog?.findViewById<View>(com.appshell.host.R.id.btnConfirm) ?: return
        println("   (agreeing to the welcome dialog)")
        agree.performClick()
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
        const val CONTAINER = "/open/activity/container_title"
        const val STORAGE_BLOCKS = 16 * 1024 * 1024
        const val FREE_BLOCKS = 6 * 1024 * 1024
    }
}
