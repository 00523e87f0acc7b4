/*
 * Lays out a chat folder under external storage, runs the client scan chain with deepScan off
 * through CallRegistry on the main dispatcher, and checks that exactly one file is counted. The
 * three files each differ in one way: other.txt lacks the decoded suffix and top sits directly in
 * the root, so only the 1500-byte file should pass.
 */
package app.call.chain

import android.os.Environment
import app.call.registry.CallRegistry
import app.download.model.MediaGroup
import app.fragment.util.StorageUtils
import common.text.TextAppender
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import strings.codec.ByteStringDecoder
import support.text.codec.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChainFactoryTest {

    @Test
    fun qqChainFindsTheChatAppsFilesAndSumsTheirSizes() {
        // the storage is mounted (the hidden state that StorageUtils compares with)
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 79))
        // CacheFileCollector's folder: the storage root and its hidden folder name; files one level below it
        val root = File(TextAppender.appendDecoded(byteArrayOf(), 98, TextAppender.builderOf(StorageUtils.getExternalStoragePath())))
        val sub = File(root, "chat").apply { mkdirs() }
        val kept = File(sub, "a" + ByteStringDecoder.decode(byteArrayOf(), 239)).apply { writeBytes(ByteArray(1500)) }
        File(sub, "other.txt").writeBytes(ByteArray(700))
        File(root, "top" + ByteStringDecoder.decode(byteArrayOf(), 239)).writeBytes(ByteArray(900))

        var group = MediaGroup()
        // as on the phone, the scan's pages reach the caller through the main thread
        val job = GlobalScope.launch(Dispatchers.Main) { CallRegistry.instance.execute(ChainFactory.buildClientChain(deepScan = false)) { group = it } }
        // Gives the job up to 10 seconds of wall time; each pass runs the work queued on the main
        // looper, where the Main dispatcher posts, since without idling that work would not run.
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // offset holds the summed size: the 1500 bytes of the one matching file, none of the 700
        // or 900.
        assertEquals(1500L, group.offset)
        assertEquals(listOf(kept.path), group.tracks!!.flatMap { it.tracks.orEmpty() }.map { it.path })
        // The path StorageUtils returns is the one Environment reports, so the folder built above
        // lies in the scanned storage.
        assertEquals(Environment.getExternalStorageDirectory().path, StorageUtils.getExternalStoragePath())
    }
}
