/*
 * Single-method callback that is given the newly installed preview SurfaceTexture.
 */
package app.camera

import android.graphics.SurfaceTexture

fun interface TextureUpdateListener {
    fun onTextureUpdated(surfaceTexture: SurfaceTexture)
}
