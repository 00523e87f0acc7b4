/*
 * Callback interface that receives a Bitmap once it has been loaded.
 */
package app.camera

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
}
