package app.call.chain

import app.cache.clean.CacheFileCollector
import app.cache.clean.DocumentFileSource
import app.cache.clean.LocalFileScanner
import app.cache.clean.PlaylistFetcher
import app.cache.clean.SafFileLoader
import app.cache.clean.TrackListFetcher
import app.data.source.JunkScanner
import app.mireria.StorageTask

/**
 * Builds the scan tasks of the chat-app cleans from app/cache/clean's scanners: one scanner per file kind
 * (type 2, 3 and 4 items), the document-tree scanner only when asked for.
 */
object ChainFactory {
    /** The WeChat clean's scan (the scene of type 21). */
    @JvmStatic
    fun buildServerChain(include: Boolean): StorageTask =
        build(listOf(PlaylistFetcher(), LocalFileScanner()), if (include) DocumentFileSource() else null)

    /** The QQ clean's scan (the scene of type 25). */
    @JvmStatic
    fun buildClientChain(deepScan: Boolean): StorageTask =
        build(listOf(TrackListFetcher(), CacheFileCollector()), if (deepScan) SafFileLoader() else null)

    /** The chat-app clean page's WeChat scan (page type 2): the scene's scan, its found files handed to [callback]. */
    @JvmStatic
    fun createPrimaryTask(callback: StorageTask.Callback2): StorageTask =
        build(listOf(PlaylistFetcher(), LocalFileScanner()), DocumentFileSource(), callback).apply { type = 2 }

    /** The chat-app clean page's QQ scan (page type 4). */
    @JvmStatic
    fun createSecondaryTask(callback: StorageTask.Callback2): StorageTask =
        build(listOf(TrackListFetcher(), CacheFileCollector()), SafFileLoader(), callback).apply { type = 4 }

    private fun build(scanners: List<JunkScanner>, documents: JunkScanner?, callback: StorageTask.Callback2? = null): StorageTask =
        StorageTask(StorageTask.Builder().setItems(scanners + listOfNotNull(documents)).apply { this.callback = callback })
}
