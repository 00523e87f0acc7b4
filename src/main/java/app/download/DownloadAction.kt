/*
 * Starts or reports on a system download, depending on the string passed in. An empty string
 * builds a file name from the url and enqueues a DownloadManager request into the public Downloads
 * directory. It then stores the returned id under the title in KeyValueStore, logs it and shows a
 * toast on the main thread. A positive numeric string is looked up with
 * HotBaiduImpl.queryDownload, and the result goes to notifyDownload. Anything else only logs a
 * warning.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.common.storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadAction(
    private val url: String,
    private val title: String
) : (String) -> Unit {

    override fun invoke(cid: String) {
        if (cid.isEmpty()) {
            // 文件名取第一个 '?' 之前最后一个 '/' 之后的部分
            val queryIndex = url.indexOf('?')
            val end = if (queryIndex == -1) url.length else queryIndex
            val start = url.substring(0, end).lastIndexOf('/')
            val fileName = url.substring(start + 1, end)
            val dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The Downloads directory is created when missing so the destination path can be
            // written.
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val request: DownloadManager.Request =
                DownloadManager.Request(Uri.parse(url)).setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
                ).setTitle(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 61) + title + "]")
                    .setDescription(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 150))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
            // The id returned by enqueue identifies this download in later DownloadManager
            // queries.
            val id: Long = HotBaiduImpl.downloadManager.enqueue(request)
            // Stores the id as text, keyed by the download title.
            KeyValueStore.putString(title, id.toString())
            HotBaiduImpl.logger.info(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 78) + title
                        + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 38) + url
                        + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 25) + id
            )
            // A Toast has to be shown from the main thread, and invoke may be called from another
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                showToast()
            }

        } else {
            // A non-numeric string such as "abc" becomes 0, and "-5" stays negative, so both take
            // the warning branch.
            val longCid = cid.toLongOrNull() ?: 0L
            if (longCid > 0) {
                val info = HotBaiduImpl.queryDownload(longCid)
                HotBaiduImpl.logger.debug(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 41) + info
                            + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 210) + title
                            + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 161)
                            + url + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 109) + cid
                )
                HotBaiduImpl.notifyDownload(info)
            } else {
                HotBaiduImpl.logger.warn(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 16)
                            + title
                            + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 15)
                            + url + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 226) + cid
                )
            }
        }
    }
}
