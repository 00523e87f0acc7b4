/*
 * Single-method callback that receives the SurfaceTexture that has a new frame ready.
 */
package app.camera

import android.graphics.SurfaceTexture

fun interface FrameAvailableListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
