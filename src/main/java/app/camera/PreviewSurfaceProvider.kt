/*
 * Receives CameraX preview output updates and swaps the host's SurfaceTexture. The old texture is
 * released, and the new one is stored and wired so each frame reaches the host's view callback.
 * The frame listener is then told about the replacement texture.
 */
package app.camera

import androidx.camera.core.Preview

class PreviewSurfaceProvider(private val host: CameraXController) : Preview.OnPreviewOutputUpdateListener {

    override fun onUpdated(surfaceRequest: Preview.PreviewOutput) {
        if (host.surfaceTexture != null) {
            host.surfaceTexture!!.release()
            host.surfaceTexture = null
        }
        host.surfaceTexture = surfaceRequest.surfaceTexture
        host.surfaceTexture?.setOnFrameAvailableListener { surfaceTexture ->
            host.viewCallback?.onFrameAvailable(
                surfaceTexture
            )
        }
        host.frameListener?.onTextureUpdated(host.surfaceTexture!!)
    }
}
