/*
 * Checks what ARouter's startup left in its SharedPreferences cache, namely the generated root
 * classes of the app and arouterapi modules and the app's version name, then navigates two routes
 * and checks which activity each one starts.
 */
package app.boot

import android.content.Context
import app.main.MainActivity
import app.titlecontainer.ContainerTitleActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteIndexTest {

    @Test
    fun startHandsTheGeneratedRoutesToARouter() {
        val app = RuntimeEnvironment.getApplication()
        val cache = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE)
        // The !! fails the test at once if startup wrote no route set.
        val names = cache.getStringSet("ROUTER_MAP", null)!!
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"))
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi"))
        // no interceptor is declared, so the module has no interceptors class to list
        assertTrue(names.none { it.endsWith("Interceptors\$\$app") })
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, cache.getString("LAST_VERSION_NAME", null))

        ARouter.getInstance().build("/app/main").navigation(app)
        // nextStartedActivity takes the next recorded started intent off the queue, so each check
        // sees the intent of the navigation just before it.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        ARouter.getInstance().build("/open/activity/container_title").navigation(app)
        assertEquals(ContainerTitleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
