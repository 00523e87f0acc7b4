/*
 * Tests two parts of the ads module under Robolectric: the DownloadWatcher broadcast receiver
 * registered at app start, and the AdsFileProvider declared in the manifest. The watcher test
 * enqueues downloads in Robolectric's DownloadManager, marks one as running and sends two
 * completion broadcasts; a toast must appear only for the running download's id. The provider test
 * creates the provider from its resolved manifest entry and maps a cache file to a content URI.
 */
package com.tz.gg.zz.adsmodule

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import base.security.crypto.text.codec.StringDecoder
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun theStartRegistersTheDownloadWatcherWhichTellsAgainOfADownloadStillUnderWay() {
        // The test never registers this receiver itself, so it must already be among the
        // application's receivers once the application has been created.
        assertTrue(shadowOf(ctx).registeredReceivers.any { it.broadcastReceiver is DownloadWatcher })
        val manager = ctx.getSystemService(DownloadManager::class.java)!!
        // Robolectric's download manager numbers from 0; a real download id is positive
        manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/first.apk")))
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/ad.apk")))
        // Marks the tracked download as running, which is the state the watcher must report again.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_RUNNING
        val watcher = DownloadWatcher(ctx)
        // the completion branch is picked by a hidden action and extra key: the same decoder calls give them here
        val idKey = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158)
        // An id of -1 matches no download, so no toast may follow.
        watcher.onReceive(ctx, Intent(StringDecoder.decode(byteArrayOf(), 146)).putExtra(idKey, -1L))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
        // The id of the running download leads the watcher to show a toast.
        watcher.onReceive(ctx, Intent(StringDecoder.decode(byteArrayOf(), 146)).putExtra(idKey, id))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun fileProviderSharesAFileOfTheCacheByItsAuthority() {
        val authority = "com.rzlandroidhsv.wyyctsbanana.adsfileprovider"
        // the provider as the manifest declares it, with its paths resource
        val info = ctx.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!
        // Creating the provider from the resolved info gives it the manifest's meta-data, which
        // getUriForFile reads to map the cache directory.
        Robolectric.buildContentProvider(AdsFileProvider::class.java).create(info)
        val file = File(ctx.cacheDir, "ad.apk").apply { writeText("apk") }
        val uri = FileProvider.getUriForFile(ctx, authority, file)
        assertEquals(authority, uri.authority)
        // FileProvider takes the MIME type from the .apk file extension, so the file's text
        // content does not matter.
        assertEquals("application/vnd.android.package-archive", ctx.contentResolver.getType(uri))
    }
}
