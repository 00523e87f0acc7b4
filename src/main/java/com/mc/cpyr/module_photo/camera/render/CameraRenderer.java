/*
 * Runs a dedicated render thread that owns an EGL context and a Looper on which render requests
 * are handled. run() prepares the Looper and publishes it under this object's monitor so
 * awaitLooper() can hand it out, then loops until quit, clears the handler and calls release().
 * getHandler() lazily binds a RenderHandler to that Looper; sendSize() posts to it. setupSurface()
 * creates the EGL core and window surface and initializes the filter chain, after which
 * updateFrame() attaches the camera SurfaceTexture to an external OES texture and latches frames.
 * release() frees the resource holder, texture and filters before the EGL surface and core.
 */
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.opengles.GL10;

import codec.strings.StringCipher;
import app.camera.EglConfig;
import lib.photo.module.core.camera.gles.egl.EglCore;
import lib.photo.module.core.camera.gles.egl.EglSurface;
import lib.photo.module.core.camera.render.FilterChain;
import lib.photo.module.core.camera.render.RenderHandler;
import lib.photo.module.core.camera.render.ResourceHolder;
import photo.gl.GlHelper;
import lib.text.builder.impl.TextAppender;
import lib.text.decoder.base.impl.StringDecoder;

public class CameraRenderer extends Thread {

    public Context context;
    public final Object lock = new Object();
    public final EglConfig.CaptureState captureState = new EglConfig.CaptureState();
    public Looper looper;

    // GL相关
    public EglCore eglCore;
    public EglSurface eglSurface;
    public final float[] transformMatrix = new float[16];
    /**
     * -1 means no GL texture exists; updateFrame() and release() both test for it before deleting.
     */
    public int textureId = -1;
    /**
     * When true, the next updateFrame() deletes the old texture and creates and attaches a new
     * one; volatile so it can be set from another thread.
     */
    public volatile boolean textureDirty;
    public final FilterChain filterChain;
    public WeakReference<SurfaceTexture> surfaceTextureRef;

    // 资源持有（EGL / 滤镜 / ImageReader）
    public ResourceHolder resources;

    // 请求处理器
    public RenderHandler handler;

    // 状态
    public volatile boolean running;
    public volatile boolean isStarted;
    public EglConfig eglConfig;
    public int pendingCount;
    /**
     * Applied to the thread inside run(), so changing it after start() has no effect.
     */
    public int threadPriority = android.os.Process.THREAD_PRIORITY_DISPLAY;

    static {
        StringDecoder.decode(new byte[]{},
                122);
    }

    public CameraRenderer(Context context) {
        super(StringCipher.decode(new byte[]{}, 10));
        this.context = context;
        this.eglConfig = EglConfig.DEFAULT;
        this.filterChain = new FilterChain();
        this.running = false;
    }
    
    /**
     * The handler is created on first use; before start() awaitLooper() returns null, so the
     * handler would not be bound to this thread's Looper.
     */
    public RenderHandler getHandler() {
        if (handler == null) {
            handler = new RenderHandler(awaitLooper(), this);
        }
        return handler;
    }
    
    // ==================== 公开API ====================


    public void release() {
        // Called at the end of run() after the loop exits, so every GL release below happens on
        // the render thread.
        Log.d(StringCipher.decode(new byte[]{}, 94),
                StringCipher.decode(new byte[]{}, 244));
        // ResourceHolder 兜底释放
        if (resources != null) {
            // The worker context is made current first so the image reader and filter release
            // their GL objects in the context that created them.
            if (resources.worker != null) resources.worker.makeCurrent();
            if (resources.imageReader != null) { resources.imageReader.close(); resources.imageReader = null; }
            if (resources.glFilter != null) { resources.glFilter.release(); resources.glFilter = null; }
            if (resources.worker != null) { resources.worker.release(); resources.worker = null; }
            if (resources.eglCore != null) { resources.eglCore.release(); resources.eglCore = null; }
            resources = null;
        }

        // The window surface must be current for glDeleteTextures to target the context that owns
        // textureId.
        if (eglSurface != null) eglSurface.makeCurrent();
        if (textureId != -1) {
            float[] identityMatrix = GlHelper.IDENTITY_MATRIX;
            GLES30.glDeleteTextures(1, new int[] { textureId }, 0);
            textureId = -1;
        }

        filterChain.releaseBuffers();
        filterChain.releaseFilters();

        // Only the weak reference is dropped; the SurfaceTexture itself is not released here.
        if (surfaceTextureRef != null) surfaceTextureRef.clear();

        // EGL 最后释放
        if (eglSurface != null) { eglSurface.release(); eglSurface = null; }
        // The core is released after the surface, because the surface was created from it.
        if (eglCore != null) { eglCore.release(); eglCore = null; }
    }
    
    /**
     * Must be called on the render thread with eglSurface current, since it issues GL calls and
     * attaches to the current context.
     */
    public final void updateFrame(SurfaceTexture surfaceTexture) {
        // 需要重建时，删除旧的 OES 纹理，重新创建并 attach
        if (textureDirty) {
            if (textureId != -1) {
                float[] identityMatrix = GlHelper.IDENTITY_MATRIX;
                GLES30.glDeleteTextures(1, new int[]{ textureId }, 0);
            }

            // 显式创建 OES 外部纹理
            float[] identityMatrix = GlHelper.IDENTITY_MATRIX;
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlHelper.checkGlError(StringDecoder.decode(new byte[]{}, 211));
            int createdTexId = textures[0];
            // Camera frames arrive as external images, so the texture is bound to the OES external
            // target rather than GL_TEXTURE_2D.
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, createdTexId);
            GlHelper.checkGlError(StringDecoder.decode(new byte[]{}, 216) + createdTexId);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlHelper.checkGlError(StringCipher.decode(new byte[]{}, 226));
            textureId = createdTexId;

            // Attaching binds the SurfaceTexture's image stream to the new texture in the current
            // context; the flag is cleared only after it succeeds.
            surfaceTexture.attachToGLContext(createdTexId);
            textureDirty = false;
        }
        // Latches the newest camera frame into the texture, then fills the reused 16-float matrix
        // that maps texture coordinates for that frame.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    @Override
    public void run() {
        Looper.prepare();
        // Publishing under the monitor and calling notifyAll() wakes any caller blocked in
        // awaitLooper().
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        
        // Blocks until the Looper is quit; everything after it is shutdown.
        Looper.loop();
        getHandler().cleanup();

        // Pending messages are dropped before release() so none run against freed GL state.
        getHandler().removeCallbacksAndMessages(null);
        release();
        running = false;
        Log.d(StringDecoder.decode(new byte[]{}, 207),
                StringCipher.decode(new byte[]{}, 163));
    }

    /**
     * Returns null if the thread was never started or has ended; otherwise waits on the monitor
     * until run() sets looper.
     */
    public final Looper awaitLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // isAlive() is rechecked so a thread that dies before publishing a Looper ends the
            // wait with null; interrupts are swallowed and the loop waits again.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return looper;
    }
    
    // ==================== Surface相关方法 ====================
    
    public void sendSize(int width, int height) {
        String TAG = StringCipher.decode(new byte[]{}, 161);
        StringBuilder builder = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, 226, builder, width);
        Log.d(TAG, builder.append(StringDecoder.decode(new byte[]{}, 212)).append(height).toString());
        Handler handler = getHandler();
        // Message what 2 carries width in arg1 and height in arg2 and is handled on the render
        // thread.
        Message message = handler.obtainMessage(2, width, height);
        handler.sendMessage(message);
    }

    /**
     * Does nothing when context is null.
     */
    public void setupSurface(Surface surface) {
        if (this.context == null) {
            return;
        }
        Log.d(StringCipher.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 207));
        // 创建EGL环境
        eglCore = new EglCore(null, 1);
        
        // 创建EGL Surface
        eglSurface = new EglSurface(eglCore, surface, false);
        // The surface must be current before any of the GL state calls that follow.
        eglSurface.makeCurrent();
        
        // 基本GL设置
        GLES30.glDisable(GL10.GL_DITHER);
        // Clears to fully transparent black.
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GL10.GL_CULL_FACE);
        GLES30.glEnable(GL10.GL_DEPTH_TEST);
        
        // 初始化滤镜链
        filterChain.initFilters(context);
        
    }
    
}
