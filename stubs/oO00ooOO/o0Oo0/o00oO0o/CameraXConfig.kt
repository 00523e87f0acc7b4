// Stand-in for CameraX's config and use-case classes (androidx.camera:camera-core, not served), under the obfuscated
// names that app.camera.CameraXController calls: option bundles, the preview and analysis configs and the use-case base.
package oO00ooOO.o0Oo0.o00oO0o

import android.util.Size
import androidx.camera.core.CameraX

/** A mutable bundle of options. */
class ooooo000 {
    @JvmField val oo: MutableMap<Any, Any?> = LinkedHashMap()

    companion object {
        @JvmStatic fun ooO0O0O(): ooooo000 = ooooo000()
    }
}

/** The image-output options: target resolution and aspect ratio. */
object oo0o00Oo {
    @JvmField val o000o00o = Any()
    @JvmField val ooO0O0O = Any()
}

/** A use case's config, which names its camera's lens. */
interface ooOO00oO_2 {
    val o0000: ooooo000

    fun lensFacing(): CameraX.LensFacing? = o0000.oo[Companion.o0000] as? CameraX.LensFacing

    /** The use case's event listener, else [default]. */
    fun ooOO00oO(default: oO00OoO0.EventListener?): oO00OoO0.EventListener? =
        o0000.oo[oO00OoO0.EventListener::class.java] as? oO00OoO0.EventListener ?: default

    companion object {
        /** The lens-facing option. */
        @JvmField val o0000 = Any()
    }
}

/** The preview config and its builder. */
class o0O00OOO(override val o0000: ooooo000) : ooOO00oO_2 {
    fun o0Oo0(lensFacing: CameraX.LensFacing): o0O00OOO = apply { o0000.oo[ooOO00oO_2.o0000] = lensFacing }
    fun build(): o0O00OOO = this

    companion object {
        @JvmStatic fun o0000(bundle: ooooo000): o0O00OOO = o0O00OOO(bundle)
    }
}

/** The image-analysis config and its builder. */
class o000o0Oo(override val o0000: ooooo000) : ooOO00oO_2 {
    fun build(): o000o0Oo = this

    companion object {
        /** The image-reader mode option. */
        @JvmField val oO0O0ooo = Any()
        @JvmStatic fun o0000(bundle: ooooo000): o000o0Oo = o000o0Oo(bundle)
    }
}

/** The use-case base: its config, state, cameras and the resolutions they were given. */
abstract class oO00OoO0(@JvmField val o000o00o: ooOO00oO_2) {
    enum class State { ACTIVE, INACTIVE }

    /** The use-case states. */
    object o00oO0o {
        @JvmField val ACTIVE = State.ACTIVE
        @JvmField val INACTIVE = State.INACTIVE
    }

    interface EventListener {
        fun o0000(cameraId: String)
    }

    @JvmField var o000Oo00_4 = State.INACTIVE
    @JvmField val o0Oo0: MutableMap<String, Size?> = HashMap()
    @JvmField val o0000_4: MutableSet<CameraX.Camera> = LinkedHashSet()
    @JvmField val o00oO0o_3: MutableMap<String, CameraX.Camera> = HashMap()

    fun targetResolution(): Size? = o000o00o.o0000.oo[oo0o00Oo.o000o00o] as? Size

    /** The ids of the cameras that this use case is attached to, else the one its config names. */
    fun o00oO0o(): Collection<String> =
        if (o0Oo0.isNotEmpty()) o0Oo0.keys.toList() else listOf(CameraX.ooO0O0O(o000o00o))

    /** The camera chose resolutions; the use case answers with the ones it takes. */
    open fun oO0o0O(suggested: Map<String, Size?>): Map<String, Size?> = suggested

    /** The camera's control is ready. */
    fun oO00ooOO(cameraId: String) {}

    /** The use case becomes active. */
    fun ooO00oO() {
        o000Oo00_4 = State.ACTIVE
    }

    companion object {
        @JvmStatic fun o0Oo0(config: ooOO00oO_2): String = CameraX.ooO0O0O(config)
    }
}
