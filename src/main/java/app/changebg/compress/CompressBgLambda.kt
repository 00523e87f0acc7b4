/*
 * Compresses a camera photo with Luban into an app storage folder, then decodes the result,
 * downsizes, rotates and optionally mirrors it into a Bitmap. Progress is published through
 * viewModel.images on the main dispatcher: null when compression starts or fails, and Success
 * wrapping an ImageData once a result file arrives. The caller only needs to invoke compress(),
 * which configures the compressor, registers the callbacks and then starts it.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.core.common.holder.AppComponentHolder
import app.base.lib.core.common.state.result.Success
import app.data.parcel.ImageData
import app.download.cache.DownloadLogger
import app.download.cache.ImageUtils
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Constructor values are read only inside the success callback: filePath is the source image,
 * rotationDegrees undoes the capture rotation, and isFrontCamera selects mirroring.
 */
class CompressBgLambda(
    private val viewModel: ChangeBgEditViewModel,
    private val context: Context,
    private val filePath: String,
    private val rotationDegrees: Int,
    private val isFrontCamera: Int,
) {

    suspend fun compress() {
        val compressor = Luban.with(context)
        compressor.load(filePath)
        // Uses a folder under the app's external files directory when the storage state matches
        // the expected value or storage is not removable; otherwise it builds a path from the
        // internal files directory.
        val directory = if (o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 147) == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            val externalFilePath = AppComponentHolder.baseAppComponent.application.getExternalFilesDir("")?.absolutePath

            val newPath = externalFilePath + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157)
            newPath
        } else {
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                byteArrayOf(),
                237,
                StringBuilder().append(AppComponentHolder.baseAppComponent.application.filesDir.absolutePath)
            )
        }
        // The target folder is created up front so the compressor has somewhere to write its
        // output.
        val dir = File(directory)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        compressor.setTargetDir(directory)
        // Luban leaves images under 100 KB uncompressed.
        compressor.ignoreBy(100)
        compressor.setCompressListener(object : OnCompressListener {
            override fun onStart() {
                // Updates to viewModel.images are posted to Dispatchers.Main whichever thread
                // delivers the callback.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.images.setValue(null)
                    DownloadLogger.logger.log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177))
                }
            }

            override fun onError(throwable: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.images.setValue(null)
                    DownloadLogger.logger.log("${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 251)}${throwable?.message}")
                }
            }

            override fun onSuccess(file: File?) {

                DownloadLogger.logger.log(
                    "${o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 16)}${file?.path}" +
                        "${o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 175)}${file?.length()}"
                )
                // The bitmap stays null if no file came back, yet an ImageData is still built and
                // posted with a null bitmap.
                var bitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    // 创建一个Matrix对象用于图片变换
                    val matrix = Matrix()
                    matrix.postRotate(-rotationDegrees.toFloat()) // 设置旋转角度

                    // 值为0时左右镜像翻转
                    if (isFrontCamera == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val bitmapCompressed = BitmapFactory.decodeFile(file.path)
                    var bitmapwidth = bitmapCompressed.width
                    var bitmapheight = bitmapCompressed.height

                    // Each pass shrinks both sides by 20% until neither exceeds 2000, e.g.
                    // 3000x4000 becomes 2400x3200, 1920x2560, 1536x2048 and finally 1228x1638.
                    while (bitmapheight > 2000 || bitmapwidth > 2000) {
                        bitmapwidth = (bitmapwidth * 0.8f).toInt()
                        bitmapheight = (bitmapheight * 0.8f).toInt()
                    }

                    // the whole picture, scaled down to the reduced size
                    matrix.preScale(bitmapwidth.toFloat() / bitmapCompressed.width, bitmapheight.toFloat() / bitmapCompressed.height)
                    // 调用Bitmap.createBitmap方法生成新的旋转后的图片
                    bitmap = Bitmap.createBitmap(bitmapCompressed, 0, 0, bitmapCompressed.width, bitmapCompressed.height, matrix, true)
                }
                DownloadLogger.logger.log(
                    "${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 122)}${bitmap?.width}" +
                        "${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 92)}${bitmap?.height}"
                )

                val base64 = ImageUtils.encodeToBase64(bitmap)
                // The Base64 text of the bitmap goes into fileName, while url keeps the compressed
                // file's path.
                val output = ImageData(url = file?.path, bitmap = bitmap, fileName = base64, type = FaceType.BACK_CHILDHOOD)
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.images.setValue(Success(output))
                }
            }
        })
        // Starts compression; every result arrives through the listener registered above.
        compressor.launch()
    }
}
