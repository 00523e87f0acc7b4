package app.route.listener

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens a route request (a link intent) in the app's own screen that takes it. */
object RouteHandler {

    /** Starts the app's screen that matches [intent]'s link; returns whether one matched. */
    fun matchScore(context: Context, intent: Intent): Boolean {
        val request = Intent(intent).setPackage(context.packageName)
        if (request.action == null) request.action = Intent.ACTION_VIEW
        if (context !is Activity) request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (request.resolveActivity(context.packageManager) == null) return false
        context.startActivity(request)
        return true
    }
}
