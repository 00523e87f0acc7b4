/*
 * Inserts rows into the MediaRows provider and checks how MediaLoader and VideoStore filter and
 * save media. Column names come from decoded strings, so the rows carry exactly the keys the
 * loaders read. Each test calls MediaRows.install() first, so the media authority resolves to a
 * fresh, empty provider.
 */
package app.cleanup.query

import android.content.ContentValues
import app.cleanup.ui.MediaLoader
import app.common.security.cipher.text.StringCipher
import app.core.text.codec.strings.StringDecoder
import common.strings.TextDecoder as TrackPrefix
import java.io.File
import app.fragment.util.FileUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.strings.TextDecoder
import strings.StringTables

@RunWith(RobolectricTestRunner::class)
class MediaQueryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds one image row in which id, name, bucket and one required column vary. The other
     * columns hold fixed values, so only those four decide whether the row is kept.
     */
    private fun image(id: Long, name: String?, bucket: Long, required: Long) = ContentValues().apply {
        put(StringTables.StringDecoder.decode(byteArrayOf(), 83), bucket)
        put(StringTables.StringDecoder.decode(byteArrayOf(), 189), name)
        put(StringCipher.decode(byteArrayOf(), 190), id)
        put(StringCipher.decode(byteArrayOf(), 73), 2L)
        put(StringTables.StringDecoder.decode(byteArrayOf(), 35), required)
        put(StringCipher.decode(byteArrayOf(), 5), 1L)
        for (i in intArrayOf(238, 234, 49)) put(StringTables.StringDecoder.decode(byteArrayOf(), i), "v$i")
        put(StringCipher.decode(byteArrayOf(), 136), "artist")
    }

    @Test
    fun imagesSkipRowsWithoutAValidNameBucketOrRequiredValues() {
        MediaRows.install()
        val uri = ImageMediaStore().getImageUri()
        listOf(image(1, "a.jpg", 7, 1), image(2, "", 7, 1), image(3, "b/c.jpg", 7, 1), image(4, "d.jpg", 0, 1),
            image(5, "e.jpg", 7, 0), image(6, "f.jpg", 9, 5)).forEach { context.contentResolver.insert(uri, it) }

        // Both loader tests use the same query arguments (bucket Int.MIN_VALUE as a string, offset
        // 0, limit 50); only the rows differ.
        val images = MediaLoader.instance.queryMedia(context, Int.MIN_VALUE.toString(), 0, 50)
        // Row 2 has an empty name, row 3 a name with a slash, row 4 bucket 0 and row 5 a zero
        // required value, so only rows 1 and 6 remain.
        assertEquals(listOf(1L, 6L), images.map { it.rowId })
        assertEquals(2000L, images[0].albumId)
    }

    @Test
    fun videosKeepOnlyTheRemoteOrStreamedRowsWithADuration() {
        MediaRows.install()
        val uri = VideoStore().getContentUri()
        // Builds a video row in which the id, location and third value vary; the other columns are
        // filled with constant strings.
        fun video(id: Long, uri: String, added: Long) = ContentValues().apply {
            put(TextDecoder.decode(byteArrayOf(), 235), id)
            put(TextDecoder.decode(byteArrayOf(), 106), uri)
            put(TextDecoder.decode(byteArrayOf(), 188), added)
            for (i in intArrayOf(186, 83)) put(TextDecoder.decode(byteArrayOf(), i), "t$i")
            for (i in intArrayOf(251, 71, 53)) put(StringDecoder.decode(byteArrayOf(), i), "1")
        }
        // The prefix a row's location must start with to count as remote.
        val remote = TrackPrefix.decode(byteArrayOf(), 37)
        // Row 2 is a local path and row 3 has 0 in its third value, which leaves only row 1.
        listOf(video(1, "$remote/a", 5), video(2, "/sdcard/b.mp4", 5), video(3, "$remote/c", 0))
            .forEach { context.contentResolver.insert(uri, it) }

        assertEquals(listOf(1L), MediaLoader.instance.queryMediaItems(context, Int.MIN_VALUE.toString(), 0, 50).map { it.rowId })
    }

    @Test
    fun savingAVideoCopiesItIntoTheMoviesFolderAndAddsItsRow() {
        val rows = MediaRows.install()
        val source = File(context.cacheDir, "clip.mp4").apply { writeText("frames") }
        // The source file is written first so there is content to copy; saveVideo is expected to
        // return true.
        assertTrue(VideoStore().saveVideo(context, source.path))

        // The provider ignores the selection, so a count of 1 means saveVideo inserted exactly one
        // row.
        val cursor = rows.query(VideoStore().getContentUri(), null, null, null, null)
        assertEquals(1, cursor.count)
        // the copy goes to the movies folder's path joined with the code's (hidden) separator
        val copy = File(FileUtils2.getOutputDir() + StringDecoder.decode(byteArrayOf(), 220) + "clip.mp4")
        assertEquals("frames", copy.readText())
        cursor.moveToFirst()
        // The stored name column must equal the copied file's name, clip.mp4.
        assertEquals(copy.name, cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 255))))
    }
}
