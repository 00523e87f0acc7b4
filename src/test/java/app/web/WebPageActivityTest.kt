package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import app.web2.RouteNavigator
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.app.store.AppScope
import com.runtime.codec.text.string.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun theWebPageRouteTakesTheRequestFromAppScopeAndStopsAtTheHiddenToolbarRoute() {
        val postcard = ARouter.getInstance().build("/pipe/page/web")
        LogisticsCenter.completion(postcard)
        assertEquals(WebPageActivity::class.java, postcard.destination)

        // no request handed on: the page closes
        AppScope.instance!!.put(StringDecoder.decode(byteArrayOf(), 56), null)
        assertTrue(Robolectric.buildActivity(WebPageActivity::class.java).setup().get().isFinishing)

        // a request under the key the page reads (a hidden string): it is handed on to the page's fragments, whose
        // routes are hidden strings too, so the build of the toolbar's route stops
        val request = RouteNavigator.RouteRequest("http://127.0.0.1:1/page", tag = "Title")
        AppScope.instance!!.put(StringDecoder.decode(byteArrayOf(), 56), request)
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(WebPageActivity::class.java).setup() }
        assertSame(request, AppScope.instance!!.get(StringDecoder.decode(byteArrayOf(), 221)))
    }

    @Test
    fun aFileChooserThatReturnsNoDataIsAnsweredWithNothing() {
        AppScope.instance!!.put(StringDecoder.decode(byteArrayOf(), 56), null)
        val page = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        val controller = page.viewModel.value
        var answers = listOf<Array<Uri>?>()
        controller.filePathCallback = ValueCallback { answers = answers + listOf(it) }
        WebPageActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(page, controller.requestCode, Activity.RESULT_OK, null)
        assertEquals(listOf<Array<Uri>?>(null), answers)
        assertNull(controller.filePathCallback)
    }
}
