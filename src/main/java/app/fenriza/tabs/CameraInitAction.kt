/*
 * Logs a warning, then asks FenriZaManager to navigate to a result using a string decoded at call
 * time.
 */
package app.fenriza.tabs

import app.camera.facecapture.FenriZaManager
import app.core.strings.codec.table.StringTable
import app.debug.AppLogger
import common.text.StringDecoder

object CameraInitAction : () -> Unit {
    override fun invoke() {
        AppLogger.logWarning(StringTable.decode(byteArrayOf(), 57))
        FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 180))
    }
}
