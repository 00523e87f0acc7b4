/*
 * Bundles an image's optional URL, bitmap and file name with its FaceType.
 */
package app.data.parcel

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

data class ImageData(
    val url: String?,
    val bitmap: Bitmap?,
    val fileName: String?,
    val type: FaceType
)
