package app.startup3

import android.os.Looper
import app.ad.event.dispatch.handler.Settings2
import app.kinetic.KineticBridge
import com.vimedia.core.kinetic.api.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KineticInitializerTest {

    @Test
    fun startInitialisesTheSdkOnceAndAFailedConfigLoadIsPublished() {
        val app = RuntimeEnvironment.getApplication()
        // AppCallbackImpl, a start-up callback, ran init at the app's start (the first start in this JVM: the
        // test classes share it, so an earlier test's application may hold it)
        assertNotNull(KineticBridge.application)
        val listener = KineticBridge.configListener
        assertNotNull(listener)
        KineticInitializer.instance.init(app)
        assertSame(listener, KineticBridge.configListener)

        // the stand-in SDK holds no ad config: the load fails and its result still reaches Settings2
        listener!!.onResult(Constant.CFGTYPE.TYPE_1, Constant.CFGCODE.SUCCESS)
        val deadline = System.currentTimeMillis() + 5000
        while (Settings2.getInstance().callbacks.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, Settings2.getInstance().callbacks.get()!!.code)
    }
}
