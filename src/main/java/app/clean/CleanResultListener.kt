package app.clean

import app.download.model.MediaTrack
import app.clean.scan.task.callback.ResultCallback

class CleanResultListener : ResultCallback {
    override fun onResult(callId: Long, result: List<MediaTrack>) {
        // Results are ignored.
    }
}
