package app.traffic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Starts the services that the app's manifest declares (SceneActionReceiver wakes them before it acts). */
object ServiceInvoker {
    fun invokeService(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
        info.services?.forEach { service ->
            context.startService(Intent().setComponent(ComponentName(context.packageName, service.name)))
        }
    }
}
