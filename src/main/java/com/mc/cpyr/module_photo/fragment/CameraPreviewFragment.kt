/*
 * A camera preview screen that routes surface, frame and capture events to a CameraRenderer's
 * handler thread, then saves a delivered bitmap to the cache folder as a JPEG and passes its path
 * to another route. Each onResume builds a new renderer and a new CameraXController and registers
 * the fragment as that controller's frame, texture and state listener. Surface events post
 * messages 1 (surface available), 3 (destroyed) and 4 (draw). Capture sets captureState.requested
 * under renderer.lock and then posts 4. onPause and onStop take this down again: the callback is
 * detached and the renderer looper is asked to quit.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.page.fragment.binding.CameraFragment
import app.debug.AppLogger
import app.camera.facecapture.FenriZaManager
import app.download.cache.DownloadLogger
import app.download.cache.PermissionRequester
import com.mc.cpyr.module_photo.R
import app.photo.fragment.NavigateOrToastAction
import app.photo.fragment.CameraToggleHandler
import app.camera.BitmapCallback
import app.camera.CameraController
import app.camera.CameraXController
import app.camera.EglConfig
import app.camera.FrameAvailableListener
import app.camera.ImageRequest
import app.camera.TextureUpdateListener
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import com.mc.cpyr.module_photo.camera.task.TextureUpdateTask
import app.ui.preview.binding.CameraBinding
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.strings.build.core.DecodedStringBuilder
import com.strings.decode.core.impl.StringDecoder
import com.tencent.mmkv.MMKV
import app.network.check.setDebouncedClickAction
import lib.text.TextDecoder
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements the camera listener interfaces itself, so the controller and EglConfig call back into
 * this instance.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : CameraFragment<CameraBinding>(), ImageRequest,
    TextureUpdateListener, FrameAvailableListener, BitmapCallback {

    companion object {
        /** The page's first value, as CameraToggleHandler reads it. */
        const val initialValue = 0
    }

    lateinit var textureView: CainTextureView
    /**
     * Replaced on every onResume, so any reference kept from an earlier resume points at a
     * renderer whose looper onStop has already quit.
     */
    lateinit var renderer: CameraRenderer
    /**
     * Set to EglConfig.default in onResume; the seek bar writes zoom values into it, and its
     * callback field decides whether this fragment gets bitmaps.
     */
    lateinit var cameraCallback: EglConfig
    /**
     * Assigned in onResume; updateFlashButton and every click action read it, so none of them may
     * run before the first onResume.
     */
    lateinit var presenter: CameraController
    /**
     * The default MMKV instance, used only for the visit counters in onViewReady.
     */
    val kvStore = MMKV.defaultMMKV()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    val surfaceListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            // Message 1 carries the SurfaceTexture as its obj; sendSize then gives the renderer
            // the viewport size for that surface.
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                val handler = renderer.getHandler()
                handler.sendMessage(
                    handler.obtainMessage(
                        1,
                        surface
                    )
                )
                renderer.sendSize(width, height)
            }

            // Returning true tells TextureView to release the SurfaceTexture itself once this
            // returns, so the renderer must stop using it after handling message 3.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                val handler = renderer.getHandler()
                handler.sendMessage(
                    handler.obtainMessage(
                        3
                    )
                )
                DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 2))
                return true
            }

            // Only the size is forwarded; the surface stays the same.
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                renderer.sendSize(width, height)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

    override fun onTextureUpdated(texture: SurfaceTexture) {
        // Not posted as a Message: the task goes into the handler's own pendingTasks list.
        // notifyAll needs the handler's monitor, which is why it sits inside the synchronized
        // block.
        val task = TextureUpdateTask(renderer, texture)
        val handler = renderer.getHandler()
        // 把任务放入渲染队列并唤醒等待者
        synchronized(handler) {
            handler.pendingTasks.add(task)
            (handler as Object).notifyAll()
        }
    }

    override fun onDetach() {
        DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 230))
        super.onDetach()
    }

    override fun onFrameAvailable(texture: SurfaceTexture) {
        // Message 4 is the same draw request that the capture button posts, so each new camera
        // frame leads to one render pass.
        renderer.getHandler().sendEmptyMessage(4)
    }

    override fun onPause() {
        super.onPause()
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 109))
        // Drops the renderer's reference to the surface texture before the callback is detached
        // below.
        renderer.surfaceTextureRef?.clear()
        presenter.takePicture()
        // From now on cameraCallback no longer points at this fragment, until onResume sets it
        // again.
        cameraCallback.callback = null
    }

    /**
     * 该生命周期在预览页面肯定会走
     */
    override fun onResume() {
        super.onResume()
        AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 172))
        DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 201))
        FenriZaManager.navigateToResult(TextDecoder.decode(byteArrayOf(), 115))
        cameraCallback = EglConfig.default
        // A fresh renderer on each resume; the isStarted check under its own monitor makes sure
        // start runs at most once per instance.
        renderer = CameraRenderer(requireContext())
        synchronized(renderer) {
            if (!renderer.isStarted) {
                renderer.start()
                renderer.isStarted = true
            }
        }
        // The main executor means the controller runs its callbacks on the UI thread.
        presenter =
            CameraXController(this, ContextCompat.getMainExecutor(requireContext()))
        (presenter as CameraXController).setStateListener(this)
        presenter.setFrameAvailableListener(this)
        presenter.setTextureUpdateListener(this)
        presenter.setFlashEnabled(true)
        // No permissions are requested; CameraToggleHandler is passed as the result callback.
        PermissionRequester.requestPermissions(
            this@CameraPreviewFragment,
            permissions = emptyArray(),
            callback = CameraToggleHandler(this@CameraPreviewFragment)
        )
        // Needs presenter, which is why it runs after the controller is built.
        updateFlashButton()
        binding.captureButton.isEnabled = true
        // Registered last, so a callback cannot reach the fragment before the renderer and
        // controller exist.
        cameraCallback.callback = this
    }

    override fun onStop() {
        super.onStop()
        DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 99))
        // Same monitor as the start check in onResume. quitSafely still delivers messages that are
        // already due but drops delayed ones.
        synchronized(renderer) {
            renderer.awaitLooper()?.quitSafely()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onViewReady() {
        // Visit counter with a default of 1, so the first visit stores 2, and a stored 5 becomes
        // 6.
        var count = kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 128), 1)
        count += 1
        kvStore.encode(StringDecoder.decode(byteArrayOf(), 75), count)
        // A separate counter is kept for each of the first four type ordinals; any other ordinal
        // changes only the total counter.
        when (FenriZaManager.type.ordinal) {
            0 -> {
                var typeCount = kvStore.decodeInt(TextDecoder.decode(byteArrayOf(), 8), 1)
                typeCount += 1
                kvStore.encode(TextDecoder.decode(byteArrayOf(), 221), typeCount)
            }

            1 -> {
                var typeCount = kvStore.decodeInt(TextDecoder.decode(byteArrayOf(), 199), 1)
                typeCount += 1
                kvStore.encode(StringDecoder.decode(byteArrayOf(), 47), typeCount)
            }

            2 -> {
                var typeCount = kvStore.decodeInt(TextDecoder.decode(byteArrayOf(), 148), 1)
                typeCount += 1
                kvStore.encode(TextDecoder.decode(byteArrayOf(), 61), typeCount)
            }

            3 -> {
                var typeCount = kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 148), 1)
                typeCount += 1
                kvStore.encode(TextDecoder.decode(byteArrayOf(), 142), typeCount)
            }

        }
        // The label shows the current type's value.
        binding.timerText.text = FenriZaManager.type.value
        binding.closeButton.setDebouncedClickAction {
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 227))
            FenriZaManager.navigateToResult(StringDecoder.decode(byteArrayOf(), 253))
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
        binding.flashButton.setDebouncedClickAction {
            AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 240))
            // The result is only logged; the icon is then refreshed from getCameraId.
            val result = presenter.isFrontCamera()
            DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 234) + result)
            updateFlashButton()
        }
        binding.switchButton.setDebouncedClickAction {
            AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 225))
            // Enables capture again after an earlier capture disabled it, and restarts the
            // preview.
            binding.captureButton.isEnabled = true
            presenter.startPreview()
        }
        binding.galleryButton.setDebouncedClickAction {
            AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 178))
            PermissionRequester.requestPermissions(
                this@CameraPreviewFragment, permissions = emptyArray(),
                callback = NavigateOrToastAction
            )
        }
        binding.captureButton.setDebouncedClickAction {
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 195))
            // Stays disabled until onResume or the switch button enables it again, so repeated
            // taps cannot ask for more frames.
            binding.captureButton.isEnabled = false
            DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 4) + presenter.isRecording())
            presenter.splashOnce()
            // 标记下一帧需要截取，再触发一次渲染
            synchronized(renderer.lock) {
                renderer.captureState.requested = true
            }
            // Forces a render pass, so the flagged frame is handled even if no new camera frame
            // arrives.
            renderer.getHandler().sendEmptyMessage(4)
        }
        binding.zoomButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 80))
                val seekBar = binding.seekBar
                if (binding.seekBar.visibility == View.VISIBLE) {
                    // INVISIBLE keeps the bar's layout space, so the controls around it do not
                    // move when it is toggled.
                    seekBar.visibility = View.INVISIBLE
                } else {
                    seekBar.visibility = View.VISIBLE
                }

            }

        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is scaled by 1/100; progress 50 gives 0.5, and a bar whose max is 100
                // covers 0.0 to 1.0.
                var textZoom = progress.toFloat();
                textZoom /= 100f;
                var finalTextZoom = textZoom
                // The same value goes into both ratio and linearZoom.
                cameraCallback.zoomState.ratio = finalTextZoom
                cameraCallback.zoomState.linearZoom = finalTextZoom
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }

    override fun onRetry() {

    }

    fun updateFlashButton() {
        // Camera id 1 shows the open icon; every other id shows the closed one.
        if (presenter.getCameraId() == 1) {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CameraBinding {
        return CameraBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a timestamped path under the cache folder, writes the bitmap there and then opens the
     * next route with that path.
     */
    override fun onBitmapLoaded(bitmap: Bitmap) {
        val context = requireContext()

        // externalCacheDir is used only when the storage state matches the decoded value. The !!
        // throws if that directory is unavailable.
        val rootPath = if (TextDecoder.decode(byteArrayOf(), 9) == Environment.getExternalStorageState())
            context.externalCacheDir!!.absolutePath
        else
            context.cacheDir.absolutePath
        val separator = File.separator
        val pathBuilder = DecodedStringBuilder.newBuilder(rootPath)
        pathBuilder.append(separator)
        DecodedStringBuilder.appendDecoded(byteArrayOf(), 185, pathBuilder, separator)
        // The current time in milliseconds keeps the file names of separate captures apart.
        pathBuilder.append(TextDecoder.decode(byteArrayOf(), 19)).append(System.currentTimeMillis())
        val picturePath = DecodedStringBuilder.appendDecodedAndBuild(byteArrayOf(), 188, pathBuilder)
        // 创建父目录
        File(picturePath).apply {
            // Creates any missing folders so FileOutputStream can open the file.
            if (!parentFile.exists()) parentFile.mkdirs()
        }
        DownloadLogger.getLogger().log(TextDecoder.decode(byteArrayOf(), 147) + picturePath)

        var bos: BufferedOutputStream? = null
        try {
            // JPEG at quality 100. recycle is only reached when the stream opened, so after a
            // FileNotFoundException the bitmap is left as it is.
            bos = BufferedOutputStream(FileOutputStream(picturePath))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                // close also flushes the buffered bytes to the file; an IOException here is
                // swallowed.
                bos?.close()
            } catch (e: IOException) {
                // 关闭失败时忽略
            }
        }
        // Runs even if writing failed; the path is passed as a string extra.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 48))
            .withString(TextDecoder.decode(byteArrayOf(), 33),
                picturePath).navigation()
    }

}
