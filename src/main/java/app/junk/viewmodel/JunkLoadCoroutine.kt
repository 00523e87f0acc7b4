/*
 * Builds two StorageTask jobs, a fallback capped at 1 item and a primary capped at 16, and runs
 * each through CallRegistry. Each callback stores the MediaGroup it receives, then the nested
 * tracks of both groups are joined in that order.
 */
package app.junk.viewmodel

import app.download.model.MediaGroup
import app.download.model.MediaTrack
import app.mireria.StorageTask
import app.call.registry.CallRegistry
import app.data.source.media.PackageSyncFallbackTask
import app.data.source.media.PackageSyncTask

// Runs both scans one after the other and hands every track they found to the view model.
suspend fun JunkViewModel.loadJunk(): Boolean {
    val groups = ArrayList<MediaTrack>()
    // If a callback has not assigned its result when the flattening below runs, this empty default
    // group is read instead.
    var localGroup = MediaGroup()
    var trashGroup = MediaGroup()

    val fallbackBuilder = StorageTask.Builder()
    fallbackBuilder.setMaxCount(1)
    fallbackBuilder.setItems(arrayListOf(PackageSyncFallbackTask()))
    fallbackBuilder.callback = null
    val fallback = StorageTask(fallbackBuilder)

    CallRegistry.getInstance().execute(fallback) { result: MediaGroup ->
        localGroup = result
    }

    val primaryBuilder = StorageTask.Builder()
    primaryBuilder.setMaxCount(0x10)
    primaryBuilder.setItems(arrayListOf(PackageSyncTask()))
    primaryBuilder.callback = null
    val primary = StorageTask(primaryBuilder)

    CallRegistry.getInstance().execute(primary) { result: MediaGroup ->
        trashGroup = result
    }

    // Only tracks one level down are collected; an entry whose own tracks is null adds nothing.
    localGroup.tracks?.forEach { media ->
        val nested = media.tracks
        if (nested != null) {
            groups.addAll(nested)
        }
    }

    trashGroup.tracks?.forEach { media ->
        val nested = media.tracks
        if (nested != null) {
            groups.addAll(nested)
        }
    }

    setItems(groups)
    // Returns true on every path, so the result does not report whether either scan found
    // anything.
    return true
}
