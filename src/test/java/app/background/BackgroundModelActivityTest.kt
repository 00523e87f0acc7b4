package app.background

import android.content.Intent
import app.data.parcel.ImageMeta
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.support.text.codec.core.StringDecoder
import oO00ooOO.oo00o0o0.o0000
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Change background: the model page's route opens it; it stops at its page's hidden route. */
@RunWith(RobolectricTestRunner::class)
class BackgroundModelActivityTest {

    @Test
    fun routeOpensThePageWhichStopsAtItsHiddenPageRoute() {
        val postcard = ARouter.getInstance().build("/change/background/model/main")
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        assertEquals(BackgroundModelActivity::class.java, postcard.destination)

        // the extras under the keys the page reads them by (hidden strings: the same calls give them)
        val meta = ImageMeta("0", "1", "u", "n", "3", "4", 10, 13)
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundModelActivity::class.java)
            .putExtra(StringDecoder.decode(ByteArray(0), 179), 7)
            .putExtra(o0000.ooOoO0oo(ByteArray(0), 100), 0)
            .putParcelableArrayListExtra(o0000.ooOoO0oo(ByteArray(0), 249), arrayListOf(meta))
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(BackgroundModelActivity::class.java, intent).setup() }
    }
}
