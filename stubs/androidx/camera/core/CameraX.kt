// Stand-in for CameraX (androidx.camera:camera-core, an early release), which no served package provides. There is
// no camera here: binding use cases opens nothing; a bound Preview hands its listener an output whose SurfaceTexture
// never receives a frame, so the preview shows nothing. The obfuscated members are the ones app.camera.CameraXController calls.
package androidx.camera.core

import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import oO00ooOO.o0Oo0.o00oO0o.o000o0Oo
import oO00ooOO.o0Oo0.o00oO0o.o0O00OOO
import oO00ooOO.o0Oo0.o00oO0o.oO00OoO0
import oO00ooOO.o0Oo0.o00oO0o.ooOO00oO_2
import java.util.concurrent.Executor

class CameraInfoUnavailableException(message: String) : Exception(message)

class CameraX private constructor() {

    enum class LensFacing { FRONT, BACK }

    /** A camera device: its id and its control (torch). */
    class Camera(val id: String) {
        @JvmField var torch = false
        fun o00o0oo(): Camera = this
    }

    /** The cameras by id. */
    class CameraRepository {
        private val cameras = HashMap<String, Camera>()
        @Synchronized
        fun o0000(cameraId: String): Camera = cameras.getOrPut(cameraId) { Camera(cameraId) }
        @Synchronized
        fun o00oO0o(lensFacing: LensFacing): String = cameraIdOf(lensFacing)
    }

    /** The use cases bound to one lifecycle. */
    class UseCaseGroup {
        @JvmField val o00oO0o = Any()
        @JvmField val ooO0O0O: MutableSet<oO00OoO0> = LinkedHashSet()
        fun ooO0O0O(): Collection<oO00OoO0> = synchronized(o00oO0o) { ArrayList(ooO0O0O) }
        /** Starts the group: its use cases become active. */
        fun o0Oo0() = synchronized(o00oO0o) { ooO0O0O.forEach { it.o000Oo00_4 = oO00OoO0.State.ACTIVE } }
        fun clear() = synchronized(o00oO0o) { ooO0O0O.forEach { it.o0000_4.clear() }; ooO0O0O.clear() }
    }

    /** The owner's lifecycle as the controller reads it. */
    class LifecycleSource(private val owner: LifecycleOwner) {
        fun o00oO0o(): Lifecycle.State = owner.lifecycle.currentState
    }

    class LifecycleController(owner: LifecycleOwner) {
        @JvmField val o00o0oo = Any()
        @JvmField val ooO00oO = LifecycleSource(owner)
        @JvmField val ooOOoOo0 = UseCaseGroup()
        fun o0Oo0(): UseCaseGroup = ooOOoOo0
    }

    class ControllerRepository {
        internal val controllers = LinkedHashMap<LifecycleOwner, LifecycleController>()
        fun o00oO0o(): Collection<LifecycleController> = synchronized(controllers) { ArrayList(controllers.values) }
    }

    /** Picks each use case's resolution: the one it asked for, else 640x480. */
    class SurfaceManager {
        fun ooO0O0O(cameraId: String, bound: List<oO00OoO0>?, added: List<oO00OoO0>?): Map<oO00OoO0, Size> =
            (added ?: emptyList()).associateWith { it.targetResolution() ?: Size(640, 480) }
    }

    @JvmField val o0000 = CameraRepository()
    @JvmField val ooO0O0O_3 = ControllerRepository()

    fun o000o00o(owner: LifecycleOwner): LifecycleController = synchronized(ooO0O0O_3.controllers) {
        ooO0O0O_3.controllers.getOrPut(owner) { LifecycleController(owner) }
    }

    companion object {
        @JvmField val ooO00oO = CameraX()
        private val surfaceManager = SurfaceManager()

        internal fun cameraIdOf(lensFacing: LensFacing): String = if (lensFacing == LensFacing.BACK) "0" else "1"

        @JvmStatic fun o0000(): CameraRepository = ooO00oO.o0000

        /** Unbinds every use case. */
        @JvmStatic fun ooOOoOo0() = ooO00oO.ooO0O0O_3.o00oO0o().forEach { it.ooOOoOo0.clear() }

        /** The id of the camera that a use case's config asks for. */
        @JvmStatic
        @Throws(CameraInfoUnavailableException::class)
        fun ooO0O0O(config: ooOO00oO_2): String {
            val lens = config.lensFacing() ?: throw CameraInfoUnavailableException("No lens facing in the config")
            return cameraIdOf(lens)
        }

        @JvmStatic fun o00o0oo(): SurfaceManager = surfaceManager
    }
}

class Preview(config: o0O00OOO) : oO00OoO0(config) {

    /** The preview's output: a texture that no camera draws into, and its size. */
    class PreviewOutput(val surfaceTexture: SurfaceTexture, private val textureSize: Size) {
        fun ooO0O0O(): Size = textureSize
    }

    interface OnPreviewOutputUpdateListener {
        fun onUpdated(surfaceRequest: PreviewOutput)
    }

    @JvmField var o0oo0o0: Executor = Executor { it.run() }
    @JvmField var oO00ooOO_3: OnPreviewOutputUpdateListener? = null
    @JvmField var oO0o0O: PreviewOutput? = null
    @JvmField var ooooooOo = false
    @JvmField var torch = false

    /** A new output for the given size (the resolution the camera chose). */
    fun o0oo0o0(config: o0O00OOO, size: Size?) {
        val resolution = size ?: Size(640, 480)
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(resolution.width, resolution.height)
        val output = PreviewOutput(texture, resolution)
        oO0o0O = output
        val listener = oO00ooOO_3 ?: return
        ooooooOo = true
        o0oo0o0.execute { listener.onUpdated(output) }
    }

    /** The output was reset: nothing more to do without a camera. */
    fun ooOOoOo0() {}

    override fun oO0o0O(suggested: Map<String, Size?>): Map<String, Size?> {
        o0oo0o0(o000o00o as o0O00OOO, suggested.values.firstOrNull())
        return suggested
    }

    /** Switches the torch (there is none here: the state is kept). */
    fun ooOoo0oO(enabled: Boolean) {
        torch = enabled
    }
}

class ImageAnalysis(config: o000o0Oo) : oO00OoO0(config) {
    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }
}
