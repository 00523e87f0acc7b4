/*
 * Drives a CameraX preview and image-analysis pair bound to one lifecycle owner. It keeps the
 * selected lens in useFrontCamera and a two-state counter in splashStep. openCamera unbinds,
 * resets the counter, builds both use cases with the same lens and size, registers
 * PreviewSurfaceProvider as the preview output listener, then binds both use cases to the owner's
 * group with resolution selection. startPreview switches lenses by unbinding through takePicture,
 * flipping the flag and calling openCamera again. isFrontCamera moves splashStep between 0 and
 * splashThreshold, and splashOnce acts only when the back lens is selected and the step is 1.
 */
package app.camera

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.log.DoraParamsHelper

import androidx.appcompat.content.res.AppCompatResources
import es.dmoral.toasty.Toasty
import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O

import oO00ooOO.o0Oo0.o00oO0o.o000o0Oo
import oO00ooOO.o0Oo0.o00oO0o.o0O00OOO
import oO00ooOO.o0Oo0.o00oO0o.oO00OoO0
import oO00ooOO.o0Oo0.o00oO0o.oo0o00Oo
import oO00ooOO.o0Oo0.o00oO0o.ooOO00oO_2
import oO00ooOO.o0Oo0.o00oO0o.ooooo000
import androidx.lifecycle.LifecycleOwner

/**
 * Implementation of the [CameraController] interface using the new CameraX APIs
 */
class CameraXController(
    lifecycleOwner: LifecycleOwner, executor: Executor
) : CameraController {

    /**
     * The value splashStep holds in its second state; because it is 1, it matches the literal
     * check in splashOnce.
     */
    val splashThreshold: Int = 1
    var useFrontCamera = true
    /**
     * A value of 90 or 270 makes the preview getters report the stored width and height unchanged;
     * any other value swaps them.
     */
    var rotationDegrees = 90
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var preview: Preview
    lateinit var imageAnalysis: ImageAnalysis
    lateinit var frameListener: TextureUpdateListener
    lateinit var viewCallback: FrameAvailableListener
    private lateinit var stateListener: ImageRequest
    var splashStep = 0
    /**
     * takePicture releases and clears this texture.
     */
    var surfaceTexture: SurfaceTexture? = null

    init {
        // The constructor parameter shadows the property, so it is copied explicitly; the flag and
        // rotation are reset to the values their initializers already gave.
        DoraParamsHelper.logger.log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 222))
        this.lifecycleOwner = lifecycleOwner
        useFrontCamera = true
        rotationDegrees = 90
    }

    val defaultWidth: Int = 720
    val defaultHeight: Int = 1280

    /**
     * Private and assigned nowhere else in this class, so both use cases are always configured at
     * 720x1280.
     */
    private var previewWidth = defaultWidth
    private var previewHeight = defaultHeight

    /**
     * With rotation 90 this returns 720; with rotation 0 it returns 1280, the stored height.
     */
    override fun getPreviewWidth(): Int {
        val r = rotationDegrees
        return if (r == 90 || r == 270) {
            previewWidth
        } else {
            previewHeight
        }
    }

    override fun getPreviewHeight(): Int {
        val r = rotationDegrees
        return if (r == 90 || r == 270) {
            previewHeight
        } else {
            previewWidth
        }
    }

    override fun setTextureUpdateListener(listener: TextureUpdateListener) {
        frameListener = listener
    }

    override fun getOrientation() = rotationDegrees

    override fun splashOnce() {
        DoraParamsHelper.logger.log(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 27) + useFrontCamera +
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 233) + splashStep
        )

        // Acts only on the back lens, and only after isFrontCamera has moved splashStep from 0 to
        // 1.
        if (!useFrontCamera && splashStep == 1) {
            // Switch on, then off again after a short delay
            preview.ooOoo0oO(true)
            // A new MainScope is created on each call and never cancelled, so the reset after 500
            // ms runs on the main dispatcher regardless of later rebinds.
            MainScope().launch {
                delay(500L)
                preview.ooOoo0oO(false)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun takePicture() {
        val lensFacing = if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        // Passes the current lens to CameraX, then makes the same call openCamera makes before it
        // rebinds.
        CameraX.o0000().o00oO0o(lensFacing)
        CameraX.ooOOoOo0()
        // Nulling after release means a second call skips the release.
        if (surfaceTexture != null) {
            surfaceTexture?.release()
            surfaceTexture = null
        }
    }

    override fun setFlashEnabled(enabled: Boolean) {
        // Writes the lens flag, so the value takes effect at the next openCamera or startPreview.
        useFrontCamera = enabled
    }

    override fun setFrameAvailableListener(frameAvailableListener: FrameAvailableListener) {
        viewCallback = frameAvailableListener
    }

    /**
     * When the front lens is selected, this shows an info toast, returns false and leaves
     * splashStep untouched.
     */
    override fun isFrontCamera() = if (useFrontCamera) {
        val message = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80)
        val application = baseAppComponent.application()
        Toasty.custom(
            application,
            message,
            AppCompatResources.getDrawable(
                application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
            ),
            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
            0,
            true,
            true
        ).show()
        false
    } else when {
        // Back lens toggle: at step 0 the step becomes 1 and the call returns true; at step 1 the
        // step becomes 0 and the call returns false. Any other step returns false.
        splashStep == 0 -> {
            splashStep = splashThreshold
            true
        }
        splashStep == splashThreshold -> {
            splashStep = 0
            false
        }
        else -> false
    }

    override fun isRecording() = useFrontCamera

    override fun getCameraId() = splashStep

    /**
     * Reads the lateinit preview first, so openCamera must already have run; otherwise the
     * property access throws.
     */
    override fun startPreview() {
        preview.ooOoo0oO(false)

        takePicture()

        // The flip happens after the unbind and before the rebind, so openCamera builds both use
        // cases for the other lens.
        useFrontCamera = !useFrontCamera

        openCamera()
    }

    fun setStateListener(listener: ImageRequest) {
        stateListener = listener
    }

    override fun openCamera() {
        // Unbind use cases before rebinding
        CameraX.ooOOoOo0()

        // Each rebind restarts the isFrontCamera toggle from its first state.
        splashStep = 0

        // Preview
        val previewConfig = o0O00OOO.o0000(ooooo000.ooO0O0O()).apply {
            o0Oo0(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
            )
            // The aspect ratio is derived from the same size as width over height, 720/1280 by
            // default.
            val sz = Size(previewWidth, previewHeight)
            o0000.oo.put(oo0o00Oo.o000o00o, sz)
            o0000.oo.put(oo0o00Oo.ooO0O0O, Rational(sz.width, sz.height))
        }.build()

        preview = Preview(previewConfig)

        // Register the output listener, delivered on the main thread executor
        val outputListener: Preview.OnPreviewOutputUpdateListener = PreviewSurfaceProvider(this)
        val mainExecutor = ooO0O0O.OOO0O0()
        ooO0O0O.oOooOooo()
        ooO0O0O.oo00O00O(
            true,
            "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener."
        )
        preview.o0oo0o0 = mainExecutor
        val previousListener = preview.oO00ooOO_3
        preview.oO00ooOO_3 = outputListener
        // On first registration, the preview is marked active and, if an output already exists, it
        // is posted to the listener through the stored executor.
        if (previousListener == null) {
            preview.o000Oo00_4 = oO00OoO0.o00oO0o.ACTIVE
            preview.ooO00oO()
            val output = preview.oO0o0O
            if (output != null) {
                preview.ooooooOo = true
                try {
                    val outputExecutor = preview.o0oo0o0
                    outputExecutor.execute { outputListener.onUpdated(output) }
                } catch (e: RejectedExecutionException) {
                    // A rejected post is only logged, so the listener can miss that first output
                    // without openCamera failing.
                    Log.e("Preview", "Unable to post to the supplied executor.", e)
                }
            }
        } else if (previousListener !== outputListener) {
            val output = preview.oO0o0O
            if (output != null) {
                preview.o0oo0o0(preview.o000o00o as o0O00OOO, output.ooO0O0O())
                preview.ooOOoOo0()
            }
        }

        // ImageAnalysis
        val optionsBundle = ooooo000.ooO0O0O()
        // The analysis configuration mirrors the preview's lens and size. ACQUIRE_LATEST_IMAGE
        // delivers only the newest frame when analysis falls behind.
        val analysisConfig = o000o0Oo.o0000(optionsBundle).apply {
            optionsBundle.oo.put(
                ooOO00oO_2.o0000,
                if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
            )
            val size = Size(previewWidth, previewHeight)
            o0000.oo.put(oo0o00Oo.o000o00o, size)
            o0000.oo.put(oo0o00Oo.ooO0O0O, Rational(size.width, size.height))
            o0000.oo.put(o000o0Oo.oO0O0ooo, ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        }.build()

        imageAnalysis = ImageAnalysis(analysisConfig)

        // Bind the preview and analysis use cases to the lifecycle owner
        val owner = lifecycleOwner
        val useCases = arrayOf<oO00OoO0>(preview, imageAnalysis)
        ooO0O0O.oOooOooo()
        val cameraX = CameraX.ooO00oO
        val controller = cameraX.o000o00o(owner)
        val group = controller.o0Oo0()
        val controllers = cameraX.ooO0O0O_3.o00oO0o()
        // Before anything is bound, each use case is checked against every other owner's group
        // under that group's lock. A use case held by a different group aborts the bind with
        // IllegalStateException.
        for (useCase in useCases) {
            for (otherController in controllers) {
                val otherGroup = otherController.o0Oo0()
                val contains = synchronized(otherGroup.o00oO0o) {
                    otherGroup.ooO0O0O.contains(useCase)
                }
                if (contains && otherGroup !== group) {
                    throw IllegalStateException(
                        String.format("Use case %s already bound to a different lifecycle.", useCase)
                    )
                }
            }
        }
        // Notifies each use case through the event listener in its configuration, if one is set.
        for (useCase in useCases) {
            val eventListener = useCase.o000o00o.ooOO00oO(null)
            if (eventListener != null) {
                eventListener.o0000(oO00OoO0.o0Oo0(useCase.o000o00o))
            }
        }

        // Group the already bound and the new use cases by camera id
        val boundGroup = CameraX.ooO00oO.o000o00o(owner).o0Oo0()
        val boundUseCases = HashMap<String, MutableList<oO00OoO0>>()
        val newUseCases = HashMap<String, MutableList<oO00OoO0>>()
        // A use case that reports several camera ids is added to the list of each id.
        for (useCase in boundGroup.ooO0O0O()) {
            for (cameraId in useCase.o00oO0o()) {
                var list = boundUseCases[cameraId]
                if (list == null) {
                    list = ArrayList()
                    boundUseCases[cameraId] = list
                }
                list.add(useCase)
            }
        }
        for (useCase in useCases) {
            val cameraId = try {
                CameraX.ooO0O0O(useCase.o000o00o)
            } catch (e: CameraInfoUnavailableException) {
                // A failed camera id lookup becomes IllegalArgumentException, ending the bind
                // before any resolution is applied.
                throw IllegalArgumentException("Unable to get camera id for the camera device config.", e)
            }
            var list = newUseCases[cameraId]
            if (list == null) {
                list = ArrayList()
                newUseCases[cameraId] = list
            }
            list.add(useCase)
        }

        // Apply the suggested resolutions to the new use cases
        for (cameraId in newUseCases.keys) {
            // The bound list is null for a camera with nothing bound yet; the new list is passed
            // as the use cases to size.
            val resolutions = CameraX.o00o0oo().ooO0O0O(cameraId, boundUseCases[cameraId], newUseCases[cameraId])
            // The non-null assertion holds because the loop iterates this map's own keys.
            for (useCase in newUseCases[cameraId]!!) {
                val resolution = resolutions[useCase]
                // Each use case gets a one-entry map of its camera id to the suggested size, and
                // every returned entry is copied into the use case.
                val suggested = HashMap<String, Size?>()
                suggested[cameraId] = resolution
                for ((key, value) in useCase.oO0o0O(suggested)) {
                    useCase.o0Oo0.put(key, value)
                }
            }
        }

        // Attach the use cases to their cameras
        for (useCase in useCases) {
            // Adding to the group under its lock keeps it consistent with the check above, which
            // reads it under the same lock.
            synchronized(group.o00oO0o) {
                group.ooO0O0O.add(useCase)
            }
            // Each use case is attached to the camera of each of its ids, and that camera's value
            // is stored under the id.
            for (cameraId in useCase.o00oO0o()) {
                val camera = CameraX.ooO00oO.o0000.o0000(cameraId)
                useCase.o0000_4.add(camera)
                useCase.o00oO0o_3.put(cameraId, camera.o00o0oo())
                useCase.oO00ooOO(cameraId)
            }
        }
        synchronized(controller.o00o0oo) {
            // Under the controller lock, one call runs only when the owner's lifecycle is at least
            // STARTED; afterwards every use case in the group gets a call either way.
            if (controller.ooO00oO.o00oO0o().isAtLeast(Lifecycle.State.STARTED)) {
                controller.ooOOoOo0.o0Oo0()
            }
            for (useCase in controller.ooOOoOo0.ooO0O0O()) {
                useCase.ooO00oO()
            }
        }

        // Leaves the new preview in the same state startPreview sets before it unbinds.
        preview.ooOoo0oO(false)
    }
}
