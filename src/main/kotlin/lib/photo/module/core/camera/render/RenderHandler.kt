/*
 * Runs on the render thread and drives CameraRenderer. It hands the view's SurfaceTexture to the
 * renderer, feeds view sizes into the filter chain, releases the renderer, and handles each frame.
 * For a frame it runs the queued tasks, draws the camera texture, reads back a bitmap if one was
 * asked for, and swaps. pendingTasks is copied and cleared under this handler's monitor, and
 * capture requests are taken under renderer.lock.
 */
package lib.photo.module.core.camera.render

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.opengl.GLES30
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The render thread's messages: 1 the view's SurfaceTexture is ready (obj), 2 its size (arg1 x arg2), 3 it is
 * gone, 4 a camera frame is ready: run the [pendingTasks], draw, and capture the frame when one was asked for.
 */
class RenderHandler(looper: Looper, private val renderer: CameraRenderer) : Handler(looper) {

    @JvmField val pendingTasks: MutableList<Runnable> = ArrayList()
    private val main = Handler(Looper.getMainLooper())

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // The SurfaceTexture is wrapped in a Surface so the renderer can build its EGL
                // window surface over it.
                renderer.setupSurface(Surface(msg.obj as SurfaceTexture))
                renderer.textureDirty = true
            }
            2 -> {
                val chain = renderer.filterChain
                chain.viewWidth = msg.arg1
                chain.viewHeight = msg.arg2
                // Both the viewport and the crop depend on the new view size, so both are redone.
                chain.updateFilterSize()
                chain.updateCoordinates()
            }
            3 -> renderer.release()
            4 -> drawFrame()
        }
    }

    private fun drawFrame() {
        // Copies the tasks and clears the list inside the lock, then runs them outside it. A task
        // queued while these run waits for the next frame.
        val tasks = synchronized(this) { ArrayList(pendingTasks).also { pendingTasks.clear() } }
        tasks.forEach { it.run() }
        val texture = renderer.surfaceTextureRef?.get()
        val surface = renderer.eglSurface
        // Drawing is skipped until both the texture and the EGL surface exist.
        if (texture != null && surface != null) {
            surface.makeCurrent()
            renderer.updateFrame(texture)
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
            renderer.filterChain.draw(renderer.textureId, renderer.transformMatrix)
        }
        // Reads and resets the request in one locked step, so one request yields at most one
        // read-back.
        val capture = synchronized(renderer.lock) {
            renderer.captureState.requested.also { renderer.captureState.requested = false }
        }
        if (capture) {
            val shot = readFrame()
            val callback = renderer.eglConfig.callback
            // The bitmap is delivered on the main thread. A failed read or a missing callback
            // drops it.
            if (shot != null && callback != null) main.post { callback.onBitmapLoaded(shot) }
        }
        // The swap comes after the read-back, so glReadPixels still sees the frame that was just
        // drawn.
        surface?.swapBuffers()
    }

    /** The drawn frame as a bitmap of the view's size (else the texture's), turned right way up. */
    private fun readFrame(): Bitmap? {
        val chain = renderer.filterChain
        // Uses the view size once known, otherwise the texture size; when both are 0, no bitmap is
        // made.
        val width = if (chain.viewWidth > 0) chain.viewWidth else chain.textureWidth
        val height = if (chain.viewHeight > 0) chain.viewHeight else chain.textureHeight
        if (width <= 0 || height <= 0) return null
        // Allocates 4 bytes per RGBA pixel; for example, 1080x1920 needs 8,294,400 bytes.
        val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, pixels)
        pixels.rewind()
        val upsideDown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        upsideDown.copyPixelsFromBuffer(pixels)
        // GL rows start at the bottom, so the copy is flipped vertically to stand right way up.
        val flip = Matrix().apply { preScale(1f, -1f) }
        val frame = Bitmap.createBitmap(upsideDown, 0, 0, width, height, flip, false)
        // The intermediate bitmap is recycled only when createBitmap returned a new one.
        if (frame !== upsideDown) upsideDown.recycle()
        return frame
    }

    /** Drops the tasks not run yet. */
    fun cleanup() {
        synchronized(this) { pendingTasks.clear() }
    }
}
