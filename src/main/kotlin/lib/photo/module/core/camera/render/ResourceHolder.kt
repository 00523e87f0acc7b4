package lib.photo.module.core.camera.render

import android.media.ImageReader
import lib.photo.module.core.camera.gles.egl.EglCore
import lib.photo.module.core.camera.gles.egl.EglSurface

/** The render thread's extra resources: an EGL core and worker surface, a filter and an image reader. */
class ResourceHolder {
    @JvmField var eglCore: EglCore? = null
    @JvmField var worker: EglSurface? = null
    @JvmField var glFilter: FilterChain? = null
    @JvmField var imageReader: ImageReader? = null

    fun setTextureSize(width: Int, height: Int) {
        glFilter?.let {
            it.textureWidth = width
            it.textureHeight = height
            it.updateCoordinates()
        }
    }
}
