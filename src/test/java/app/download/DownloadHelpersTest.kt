/*
 * Tests three download helpers. DownloadAction enqueues a URL with the system download manager,
 * stores the id in MMKV under a key, and shows toasts; asked again with a stored id, it checks
 * that download's status instead. DownloadCallback copies a response body into a file through a
 * fixed buffer and reports progress. PermissionRequester answers at once for granted permissions
 * and otherwise waits for the system.
 */
package app.download

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.download.cache.DownloadCallback
import app.download.cache.PermissionRequester
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.InetAddress
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadHelpersTest {

    @Test
    fun aNewDownloadIsEnqueuedAndRemembersItsIdAnEnqueuedOneIsLookedUp() {
        // (the shadow download manager numbers from 0, the code takes ids from 1)
        DownloadAction("http://127.0.0.1/files/first.apk", "first").invoke("")
        // Both calls pass an empty stored id, so each is handled as a new download.
        DownloadAction("http://127.0.0.1/files/app.apk?from=feed", "game").invoke("")
        shadowOf(Looper.getMainLooper()).idle()

        // The id is stored under the name passed to DownloadAction, read back from the default
        // MMKV.
        val id = MMKV.defaultMMKV().decodeString("game", "")
        // The stored id is a number in text form; it looks the request up in the shared download
        // manager.
        val request = shadowOf(HotBaiduImpl.downloadManager).getRequest(id.toLong())
        assertEquals("http://127.0.0.1/files/app.apk?from=feed", shadowOf(request).uri.toString())
        // One toast for each of the two new downloads.
        assertEquals(2, ShadowToast.shownToastCount())

        // asked again with the stored id: the running download is told about once more
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING)
        DownloadAction("http://127.0.0.1/files/app.apk", "game").invoke(id)
        shadowOf(Looper.getMainLooper()).idle()
        // A RUNNING status adds exactly one more toast.
        assertEquals(3, ShadowToast.shownToastCount())
        // a finished one and an unusable id are only logged
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        DownloadAction("http://127.0.0.1/files/app.apk", "game").invoke(id)
        // "x" can't be parsed as an id, and neither this call nor the SUCCESSFUL one above adds a
        // toast.
        DownloadAction("http://127.0.0.1/files/app.apk", "game").invoke("x")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun theCallbackWritesTheBodyAndReportsCompletionAtTheLength() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("0123456789"))
            // Port 0 lets the system pick a free port on the loopback address.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "wallpaper.jpg")
            val progress = mutableListOf<Pair<Int, Boolean>>()
            val call = OkHttpClient().newCall(Request.Builder().url(server.url("/w.jpg")).build())
            // A 4-byte buffer over a 10-byte body gives reads of 4, 4 and 2 bytes. That is 40
            // percent and 80 percent, then 100 percent marked done. The IntRef starts at 0.
            DownloadCallback(file, ByteArray(4), Ref.IntRef()) { p, done -> progress.add(p to done) }
                .onResponse(call, call.execute())

            assertEquals("0123456789", file.readText())
            assertEquals(listOf(40 to false, 80 to false, 100 to true), progress)
        }
    }

    @Test
    fun permissionsAnswerAtOnceWhenGrantedElseAfterTheSystemAsks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The fragment is added by tag only, with no container, so it has no view but can still
        // ask for permissions.
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        val answers = mutableListOf<Boolean>()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        PermissionRequester.requestPermissions(fragment, storage) { answers.add(it) }
        // Without the grant, no answer is given synchronously; the system request is still
        // pending.
        assertEquals(emptyList<Boolean>(), answers)

        shadowOf(activity.application).grantPermissions(*storage)
        PermissionRequester.requestPermissions(fragment, storage) { answers.add(it) }
        // Once granted, the answer true arrives before requestPermissions returns.
        assertEquals(listOf(true), answers)
    }
}
