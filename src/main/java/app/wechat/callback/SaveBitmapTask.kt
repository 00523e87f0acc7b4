/*
 * When subscribed, writes the bitmap as a PNG to the given path, replacing any existing file, and
 * then emits the path.
 */
package app.wechat.callback

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveBitmapTask<T>(
    val path: String,
    val bitmap: Bitmap
) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        
        val fos = FileOutputStream(file)
        val success = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
        
        if (success) {
            fos.flush()
            fos.close()
            // The bitmap is recycled only after a successful compress, so callers must not use it
            // once this has run.
            bitmap.recycle()
        }
        
        // The path is emitted whether or not compression succeeded, and onComplete is never
        // called.
        emitter.onNext(path)
    }
}
