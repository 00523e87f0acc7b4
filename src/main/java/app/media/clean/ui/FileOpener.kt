/*
 * Opens a file path in an external app. A DocumentListFragment-bound callable logs an event tagged
 * by login state, derives a MIME type from the extension and builds an Intent carrying a file URI
 * and read/write grant flags. It starts the intent only when a package other than this app can
 * handle it. Any other outcome (no MIME type, no handler, only this app, or a thrown exception)
 * posts a toast to the main thread instead.
 */
package app.media.clean.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.clean.util.FileUriUtils
import app.common.toast.ToastUtils
import app.media.track.EventTracker
import app.protect.text.codec.impl.TextDecoder
import runtime.strings.StringDecoder
import java.io.File

/**
 * 用外部应用打开文件
 */
class FileOpener(private val host: DocumentListFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        val docFragment = host

        val loginState = docFragment.viewModel.loginState
        // Default tag; only loginState values 2 and 4 replace it, and every other value keeps it.
        var str: String = StringDecoder.decode(byteArrayOf(), 186)
        if (loginState == 2) {
            str = TextDecoder.decode(byteArrayOf(), 62)
        }  else if (loginState == 4){
            str = StringDecoder.decode(byteArrayOf(), 126)
        }

        EventTracker.logEventTagged(TextDecoder.decode(byteArrayOf(), 147), str)

        val context = docFragment.requireActivity()

        val lastMIndex = FileUriUtils.getSuffixAfterDot(filePath)
        // substring(1) drops the first character of the returned suffix before the extension
        // lookup.
        val mineType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lastMIndex.substring(1))
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 139))
        val fileUri = FileUriUtils.getFileUri(File(filePath))
        // Non-null copy for the comparison below; the empty fallback never reaches the intent
        // because the check that follows returns first.
        val mimeType = mineType ?: ""

        if (mineType.isNullOrEmpty()) {
            ToastUtils.postToMainThread(
                StringDecoder.decode(
                    byteArrayOf(),
                    123
                )
            )
            return
        }
        // One specific MIME type gets only the data URI plus a boolean extra; every other type
        // sets data and type together.
        if (TextDecoder.decode(byteArrayOf(), 192) == mimeType) {
            intent.setData(fileUri)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 114), true)
        } else {
            intent.setDataAndType(fileUri, mimeType)
        }
        // Lets the receiving app read and write the URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            val resolveInfos =
                context.packageManager.queryIntentActivities(intent, 0)
            if (resolveInfos.isNullOrEmpty()) {
                ToastUtils.postToMainThread(
                    TextDecoder.decode(
                        byteArrayOf(
                            102, 101, 100, 108, 103, 84, 109, 48, 85, 115, 90, 112, 106, 119, 79, 67, 90, 79, 49,
                            43, 109, 121, 101, 110, 84, 43, 66, 70, 111, 122, 87, 121, 86, 117, 49, 98, 10
                        ),
                        155
                    )
                )
            } else if (resolveInfos.size == 1 &&
                context.applicationInfo.packageName == resolveInfos[0].activityInfo.packageName
            ) {
                // The only handler is this app itself, so the no-handler message is shown instead
                // of launching back into it.
                ToastUtils.postToMainThread(
                    TextDecoder.decode(
                        byteArrayOf(
                            102, 101, 100, 108, 103, 84, 109, 48, 85, 115, 90, 112, 106, 119, 79, 67, 90, 79, 49,
                            43, 109, 121, 101, 110, 84, 43, 66, 70, 111, 122, 87, 121, 86, 117, 49, 98, 10
                        ),
                        155
                    )
                )
            } else {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException and SecurityException are RuntimeException subclasses, so
            // they must be caught before the general RuntimeException handler.
            ToastUtils.postToMainThread(StringDecoder.decode(byteArrayOf(), 28))
        } catch (e: SecurityException) {
            ToastUtils.postToMainThread(StringDecoder.decode(byteArrayOf(), 71))
        } catch (e: RuntimeException) {
            ToastUtils.postToMainThread(TextDecoder.decode(byteArrayOf(), 127))
        }
    }
}
