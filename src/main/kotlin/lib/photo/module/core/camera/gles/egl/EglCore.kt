/*
 * Sets up EGL for the camera renderer. The constructor initializes the default display, then tries
 * a GLES 3 and then a GLES 2 RGBA8888 config and context, and keeps the first pair that is
 * created. Window surfaces are made from that config and bound with that context through
 * makeCurrent. release unbinds and destroys the context, terminates the display and resets the
 * fields. After that, a second release skips the EGL teardown because display is then
 * EGL_NO_DISPLAY.
 */
package lib.photo.module.core.camera.gles.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.util.Log

/** An EGL display and a GLES 3 (else 2) context on it, shared with [sharedContext] when given. */
class EglCore(sharedContext: EGLContext?, val flags: Int) {

    var display: EGLDisplay? = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    var config: EGLConfig? = null
    var context: EGLContext? = null

    init {
        val version = IntArray(2)
        // A failure is only logged, and the same display is still used for the config search
        // below.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) Log.e(TAG, "eglInitialize failed")
        val share = sharedContext ?: EGL14.EGL_NO_CONTEXT
        // Tries version 3 first, so version 2 is used only when no GLES 3 config or context can be
        // made.
        for (glVersion in intArrayOf(3, 2)) {
            val renderable = if (glVersion == 3) EGLExt.EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderable, EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Asks for at most one config with 8 bits per channel and the wanted renderable type;
            // if the call fails or none matches, the loop moves on to the next version.
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) continue
            val made = EGL14.eglCreateContext(
                display, configs[0], share, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE), 0
            )
            // The error state is read right after creation, and only a success keeps the pair. If
            // both versions fail, config and context stay null.
            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                config = configs[0]
                context = made
                break
            }
        }
    }

    /**
     * Uses the config chosen in init, so surfaces made here match the context that makeCurrent
     * binds.
     */
    fun createWindowSurface(surface: Any): EGLSurface? =
        EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)

    fun makeCurrent(surface: EGLSurface?) {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) Log.e(TAG, "eglMakeCurrent failed")
    }

    fun swapBuffers(surface: EGLSurface?): Boolean = EGL14.eglSwapBuffers(display, surface)

    fun releaseSurface(surface: EGLSurface?) {
        EGL14.eglDestroySurface(display, surface)
    }

    /**
     * Unbinds the context before destroying it, then drops this thread's EGL state and terminates
     * the display.
     */
    fun release() {
        if (display != null && display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        config = null
    }

    private companion object {
        const val TAG = "EglCore"
    }
}
