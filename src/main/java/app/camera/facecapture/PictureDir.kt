/*
 * Builds the path of a fixed-name subfolder under the app's external Pictures directory, without
 * creating that folder.
 */
package app.camera.facecapture

import android.os.Environment
import app.base.lib.common.core.AppComponentHolder
import java.io.File

object PictureDir {
    fun getPicturePath(): String = File(
        AppComponentHolder.baseAppComponent.context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )?.absolutePath, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 43)
    ).absolutePath
}
