package app.session.core

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.framework.core.component.AppComponentHolder
import sq.y.`is`.VYiS

/**
 * Holds the step that comes next in a screen flow: the screen that waits on a choice (the first-run welcome
 * dialog, say) registers what follows with [setNext]; [routeNext] runs it once the choice is made.
 */
object DelegatingRouter {
    @Volatile
    private var next: Runnable? = null

    @JvmStatic
    fun setNext(step: Runnable?) {
        next = step
    }

    /** Runs the registered next step, once. */
    @JvmStatic
    fun routeNext() {
        val step = next
        next = null
        step?.run()
    }

    /** Starts [intent]'s screen from [context]; from outside an activity, in a task of its own. */
    @JvmStatic
    fun route(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Whether this app's live wallpaper ([VYiS]) is the wallpaper now. */
    @JvmStatic
    fun isEnabled(): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val current = WallpaperManager.getInstance(context).wallpaperInfo?.component
        return current == ComponentName(context, VYiS::class.java)
    }

    /** Opens the system's live-wallpaper picker at this app's live wallpaper. */
    @JvmStatic
    fun enable(context: Context) {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, VYiS::class.java))
        route(context, intent)
    }
}
