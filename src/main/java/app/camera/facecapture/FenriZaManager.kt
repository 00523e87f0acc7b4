/*
 * Keeps the face-capture flow's shared state in one process-wide object: an event for page
 * results, index counters, the chosen FaceType and a capture state, all open to change by any
 * caller. navigateToResult reads the current type, logs its value and reports the image path with
 * one parameter pair picked by the type's ordinal.
 */
package app.camera.facecapture

import app.lib.android.base.common.state.StateValue
import app.data.parcel.ImageData
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import core.event.GoldEvent
import app.security.strings.StringDecoder
import app.security.tables.StringTables
import com.mc.cpyr.lib_camera.FaceType

object FenriZaManager {
    val pageLiveData = GoldEvent<StateValue<ImageData>>()

    var currentIndex = 0
    var type = FaceType.BACK_CHILDHOOD
    var selectedIndex = -1
    var captureState = 0

    fun navigateToResult(imagePath: String) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 8) + type.value)
        // The reported parameter pair depends on the position of the selected face type
        when (type.ordinal) {
            0 -> {
                AppLogger.report(imagePath, mapOf(StringDecoder.decode(byteArrayOf(), 38) to StringDecoder.decode(byteArrayOf(), 187)))
            }
            1 -> {
                AppLogger.report(imagePath, mapOf(StringDecoder.decode(byteArrayOf(), 161) to StringTables.decode(byteArrayOf(), 56)))
            }
            2 -> {
                AppLogger.report(imagePath, mapOf(StringDecoder.decode(byteArrayOf(), 239) to StringTables.decode(byteArrayOf(), 193)))
            }
            3 -> {
                AppLogger.report(imagePath, mapOf(StringTables.decode(byteArrayOf(), 92) to StringDecoder.decode(byteArrayOf(), 241)))
            }
        }
    }
}
