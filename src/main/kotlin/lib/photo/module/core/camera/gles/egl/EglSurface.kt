/*
 * Wraps one EGL window surface that an EglCore makes over an Android Surface, and forwards
 * makeCurrent and swapBuffers to that core.
 */
package lib.photo.module.core.camera.gles.egl

import android.opengl.EGL14
import android.view.Surface

/** A window surface of [eglCore] over [surface]; [releaseSurface] also releases the Surface. */
class EglSurface(private val eglCore: EglCore, private var surface: Surface?, private val releaseSurface: Boolean) {

    /**
     * With a null Surface no window surface is made, and EGL_NO_SURFACE is held instead.
     */
    private var eglSurface = surface?.let { eglCore.createWindowSurface(it) } ?: EGL14.EGL_NO_SURFACE

    fun makeCurrent() = eglCore.makeCurrent(eglSurface)

    fun swapBuffers(): Boolean = eglCore.swapBuffers(eglSurface)

    fun release() {
        eglCore.releaseSurface(eglSurface)
        eglSurface = EGL14.EGL_NO_SURFACE
        if (releaseSurface) surface?.release()
        surface = null
    }
}
