package com.mc.cpyr.module_photo.camera.task

import android.graphics.SurfaceTexture
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import java.lang.ref.WeakReference

/** Hands the camera's new output texture to the render thread, which attaches it on its next frame. */
class TextureUpdateTask(private val renderer: CameraRenderer, private val texture: SurfaceTexture) : Runnable {
    override fun run() {
        renderer.surfaceTextureRef = WeakReference(texture)
        renderer.textureDirty = true
    }
}
