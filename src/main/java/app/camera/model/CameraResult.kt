/*
 * Holds one captured bitmap with its title and timestamp, plus mutable selection, save and
 * processed-image state.
 */
package app.camera.model

import android.graphics.Bitmap

data class CameraResult(
    val bitmap: Bitmap,
    val title: String,
    val timestamp: Long,
    var selected: Boolean = false,
    var saved: Boolean = false,
    var result: ImageState? = null
){
    data class ImageState(val flag:Boolean,val image:Bitmap?)
}
