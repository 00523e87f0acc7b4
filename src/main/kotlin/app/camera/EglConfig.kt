package app.camera

/**
 * What the camera page shares with its render thread: who gets the shot ([callback]), the zoom the seek bar
 * asks for ([zoomState]) and whether the next frame is to be captured ([CaptureState]).
 */
class EglConfig {

    class ZoomState {
        @Volatile var ratio = 0f
        @Volatile var linearZoom = 0f
    }

    class CaptureState {
        @JvmField @Volatile var requested = false
    }

    @Volatile var callback: BitmapCallback? = null
    val zoomState = ZoomState()

    companion object {
        @JvmField val DEFAULT = EglConfig()
        val default: EglConfig get() = DEFAULT
    }
}
