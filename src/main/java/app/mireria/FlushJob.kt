/*
 * Collects scanner results into one group wrapped by a page, then publishes that page on the
 * task's queue; busy is set while scanning and cleared only at the end.
 */
package app.mireria

import android.util.Log
import app.core.text.strings.decoder.StringDecoder
import app.download.model.MediaGroup
import app.download.model.MediaPage
import StringTables.text.TextDecoder

/**
 * Worker job — runs each scanner while running, reports progress per result, then publishes the page.
 */
fun StorageTask.flush(
    progressHandler: (MediaGroup) -> Unit
) {
    val group = MediaGroup(offset = 0, tracks = ArrayList())
    val page = MediaPage(group = group)
    if (items == null || items.isEmpty()) {
        Log.d(StringDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 2))
        return
    }
    if (busy.get()) {
        Log.d(StringDecoder.decode(byteArrayOf(), 239), TextDecoder.decode(byteArrayOf(), 226))
        return
    }
    for (it in items) {
        if (running.get()) {
            busy.set(true)
            it.query { task ->
                group.tracks?.add(task)
                // Offset is a running total, e.g. durations 30 and 45 give 30 then 75.
                group.offset += task.duration
                progressHandler(group)
            }
        }
    }
    // Published even if running was false and nothing was added.
    queue.update(page)
    busy.set(false)
}
