/*
 * Contract for a camera source. It reports preview size, orientation and recording state, opens
 * and previews the camera, and hands frames and texture changes to the listeners it is given.
 */
package app.camera

interface CameraController {
    fun isFrontCamera():Boolean
    fun getPreviewWidth(): Int
    fun getPreviewHeight(): Int
    fun getOrientation(): Int
    fun getCameraId(): Int
    fun isRecording(): Boolean
    fun setFrameAvailableListener(listener: FrameAvailableListener)
    fun setTextureUpdateListener(listener: TextureUpdateListener)
    fun openCamera()
    fun startPreview()
    fun takePicture()
    fun setFlashEnabled(enable: Boolean)
    fun splashOnce()
}
