/*
 * Storage-task result callback that accepts every track list and does nothing with it.
 */
package app.clean

import app.download.model.MediaTrack
import app.mireria.StorageTask.Callback2 as ResultCallback

class CleanResultListener : ResultCallback {
    override fun onResult(callId: Long, result: List<MediaTrack>) {
        // Results are ignored.
    }
}
