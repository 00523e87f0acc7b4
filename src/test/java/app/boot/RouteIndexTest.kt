package app.boot

import android.content.Context
import app.main.MainActivity
import app.titlecontainer.ContainerTitleActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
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
        val names = cache.getStringSet("ROUTER_MAP", null)!!
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"))
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi"))
        // the app's interceptor (ToolRouteInterceptor) is declared, so the module's interceptors class is listed
        assertTrue(names.contains("com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$app"))
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, cache.getString("LAST_VERSION_NAME", null))

        // an activity route passes the interceptor, which hands it on: it arrives and its activity starts
        var arrived = false
        var interrupted = false
        ARouter.getInstance().build("/app/main").navigation(app, object : NavCallback() {
            override fun onArrival(postcard: Postcard) { arrived = true }
            override fun onInterrupt(postcard: Postcard) { interrupted = true }
        })
        assertEquals(MainActivity::class.java.name, RouteWait.nextStarted { shadowOf(app).nextStartedActivity }!!.component!!.className)
        assertTrue(arrived && !interrupted)
        ARouter.getInstance().build("/open/activity/container_title").navigation(app)
        assertEquals(ContainerTitleActivity::class.java.name, RouteWait.nextStarted { shadowOf(app).nextStartedActivity }!!.component!!.className)
    }
}
