/*
 * Compresses a captured photo with Luban into an app-owned directory, then rotates and optionally
 * mirrors the compressed image, Base64-encodes it and publishes it through
 * CameraFaceDispatch.pageLiveData. The page state is cleared to null when compression starts and
 * when it fails. On completion it is set to StateValue.Success carrying an ImageData. Every write
 * to the LiveData is posted to the main dispatcher rather than made on the callback's own thread.
 */
package app.camera.facecapture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.common.core.AppComponentHolder
import app.lib.android.base.common.state.StateValue
import app.download.cache.DownloadLogger
import app.download.cache.ImageUtils
import app.data.parcel.ImageData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Returns nothing; the outcome reaches callers only through pageLiveData once the listener fires.
 */
internal fun CompressCoroutine(
    appContext: Context,
    filePath: String,
    previewRotation: Int,
    lensFacing: Int
) {
    val builder = Luban.with(appContext)
    builder.load(filePath)

    // Use the external files dir unless external storage is unmounted and removable
    val storageMounted =
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 235) == Environment.getExternalStorageState()
    val targetDir: String =
        if (storageMounted || !Environment.isExternalStorageRemovable()) {
            AppComponentHolder.baseAppComponent.context.getExternalFilesDir("")?.absolutePath +
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                    byteArrayOf(),
                    37
                )
        } else {
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                byteArrayOf(),
                112,
                StringBuilder().append(AppComponentHolder.baseAppComponent.context.filesDir.absolutePath)
            )
        }
    // Created before setTargetDir so Luban has somewhere to write; mkdirs also creates any missing
    // parent folders.
    val targetFile = File(targetDir)
    if (!targetFile.exists()) {
        targetFile.mkdirs()
    }
    builder.setTargetDir(targetDir)
    // Luban does not compress source files smaller than 100 KB.
    builder.ignoreBy(100)
    builder.setCompressListener(object : OnCompressListener {
        override fun onStart() {
            GlobalScope.launch(Dispatchers.Main) {
                CameraFaceDispatch.pageLiveData.value = null
                DownloadLogger.logger.log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 225))
            }
        }

        override fun onError(e: Throwable?) {
            GlobalScope.launch(Dispatchers.Main) {
                CameraFaceDispatch.pageLiveData.value = null
                DownloadLogger.logger.log("${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 60)}${e?.message}")
            }
        }

        override fun onSuccess(compressFile: File?) {
            DownloadLogger.logger.log(
                "${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 15)}${compressFile?.path}${
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 247)
                }${compressFile?.length()}"
            )
            // Decoding, rotating and encoding run on the thread that delivers onSuccess; only the
            // final LiveData write moves to main.
            val bitmap: Bitmap? = if (compressFile != null && compressFile.exists()) {
                val newMatrix = Matrix()
                // The negative angle undoes the preview rotation, e.g. previewRotation 90 turns
                // the image 90 degrees counter-clockwise.
                newMatrix.postRotate(-previewRotation.toFloat())
                if (lensFacing == 0) {
                    // Applied after the rotation, so the horizontal mirror acts on the already
                    // rotated image.
                    newMatrix.postScale(-1f, 1f)
                }
                val oldBitmap = BitmapFactory.decodeFile(compressFile.path)
                // The filter flag smooths the transform; a quarter turn swaps dimensions, so a
                // 640x480 decode becomes 480x640.
                val rotatedBitmap = Bitmap.createBitmap(
                    oldBitmap,
                    0,
                    0,
                    oldBitmap.width,
                    oldBitmap.height,
                    newMatrix,
                    true
                )
                rotatedBitmap
            } else null
            val cameraBase64: String = ImageUtils.encodeToBase64(bitmap)
            // Path and bitmap are null when no compressed file exists, and CameraFaceDispatch.type
            // is read at this moment.
            val imageData = ImageData(
                compressFile?.path,
                bitmap,
                cameraBase64, CameraFaceDispatch.type
            )
            GlobalScope.launch(Dispatchers.Main) {
                CameraFaceDispatch.pageLiveData.value = StateValue.Success(imageData)
            }
        }
    })
    // Called last so the target dir, size threshold and listener are all set before compression
    // starts.
    builder.launch()
}
