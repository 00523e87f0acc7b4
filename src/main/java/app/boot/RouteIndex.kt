package app.boot

import android.content.Context

/**
 * Hands the route classes that arouter-compiler generated for this build to ARouter. ARouter.init finds them
 * on a phone by scanning the app's dex files, or, out of debug mode and with the app's version unchanged,
 * takes the list of them that it cached at its last scan. The JVM has no dex files, so this writes that
 * cache (ARouter's "SP_AROUTER_CACHE" preferences) with the generated classes, under the app's version.
 */
object RouteIndex {
    private const val PACKAGE = "com.alibaba.android.arouter.routes.ARouter\$\$"

    /** The module's (AROUTER_MODULE_NAME=app) and arouter-api's own roots; a module has no class for what it lacks. */
    private val CLASSES = listOf(
        "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi"
    ).map { PACKAGE + it }

    @JvmStatic
    fun write(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val names = CLASSES.filter {
            runCatching { Class.forName(it, false, context.classLoader) }.isSuccess
        }.toSet()
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", names)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }
}
