/*
 * Sends a URL string either to an external activity through an implicit Intent or to the injected
 * Uri consumer. handleUrl parses and logs the string. Unless the scheme matches one of two decoded
 * values, it launches an activity with two categories and the Uri as data. It returns 0 on launch,
 * 1 for empty, unparsable or matched-scheme input, and 2 when startActivity throws. Matched-scheme
 * and failed launches reach the callback, but empty and unparsable input return before it.
 */
package app.deeplink.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import com.guard.strings.StringDecoder
import shield.text.TextDecoder

class DeepLinkHandler(@JvmField val callback: Consumer<Uri>) {
    val logger: FileLogger.Logger
        get() = FileLogger.getLogger(TextDecoder.decode(byteArrayOf(), 168))

    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun isHttpUri(uri: Uri?): Boolean {
        // True only for a non-null Uri whose scheme equals either of two decoded strings, ignoring
        // case; a null scheme gives false.
        return uri != null && (uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 120), true) || uri.scheme.equals(
            TextDecoder.decode(byteArrayOf(), 54),
            true
        )
            )
    }

    fun handleUrl(url: String): Int {
        var result = 1
        if (url.isEmpty()) {
            return 1
        }
        val uri: Uri
        uri = try {
            Uri.parse(url)
        } catch (t: Exception) {
            logger.warning(TextDecoder.decode(byteArrayOf(), 78) + url)
            return 1
        }
        logger.info(TextDecoder.decode(byteArrayOf(), 161) + url)
        if (!uri.scheme.equals(TextDecoder.decode(byteArrayOf(), 164), true)
            && !uri.scheme.equals(TextDecoder.decode(byteArrayOf(), 6), true)
        ) {
            val context: Context = context
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 160))
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the
            // flag is added only then.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(TextDecoder.decode(byteArrayOf(), 79))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 164))
            intent.data = uri
            result = try {
                context.startActivity(intent)
                0
            } catch (e: Exception) {
                logger.error(StringDecoder.decode(byteArrayOf(), 54) + url)
                2
            }
        }
        // Links that no external activity opened are handed to the callback
        if (result != 0) {
            callback.accept(uri)
        }
        return result
    }

}
