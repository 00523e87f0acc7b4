package app.fenriza.tabs

import app.camera.facecapture.FenriZaManager
import app.core.strings.codec.table.StringTable
import app.debug.EventBroadcaster
import common.text.StringDecoder

object CameraInitAction : () -> Unit {
    override fun invoke() {
        EventBroadcaster.logWarning(StringTable.decode(byteArrayOf(), 57))
        FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 180))
    }
}
