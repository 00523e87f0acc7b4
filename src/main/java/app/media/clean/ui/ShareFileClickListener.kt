/*
 * Shares the single selected media item through a system chooser. With nothing selected it does
 * nothing, and with more than one selected it posts a toast and stops. If the item has artwork,
 * that artwork value is sent as the intent extra. Otherwise the file at the item's path is wrapped
 * in a Uri and shared only if it exists. Both branches call CleanTypes.saveType with the view
 * model's loginState before building the intent.
 */
package app.media.clean.ui

import androidx.core.content.FileProvider as HUIQ
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.framework.core.component.AppComponentHolder
import app.feature.media.selection.MediaSelection
import app.clean.util.CleanTypes
import app.common.toast.ToastUtils
import app.util.text.codec.internal.StringCodec
import common.strings.StringDecoder
import java.io.File

/**
 * 分享当前选中的单个文件，选中多个时只提示
 */
class ShareFileClickListener(val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = MediaSelection.getInstance().selectedItems
        if (selected.isEmpty()) return

        if (selected.size > 1) {
            ToastUtils.postToMainThread(StringDecoder.decode(byteArrayOf(), 180))
            return
        }

        val item = selected[0]
        if (item.artwork != null) {
            CleanTypes.saveType(DocumentCleanFragment.getCleanViewModel(fragment).loginState)
            val activity = fragment.requireActivity()
            // artwork was checked non-null just above, so the !! reads the same value.
            val uri = item.artwork!!
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 75))
            intent.putExtra(StringCodec.decode(byteArrayOf(), 179), uri)
            intent.type = StringCodec.decode(byteArrayOf(), 70)
            activity.startActivity(Intent.createChooser(intent, StringCodec.decode(byteArrayOf(), 27)))
        } else {
            CleanTypes.saveType(DocumentCleanFragment.getCleanViewModel(fragment).loginState)
            val activity = fragment.requireActivity()
            val path = item.path
            val file = File(path)
            // A missing file ends the click silently, with no intent and no toast.
            if (file.exists()) {
                val intent = Intent(StringCodec.decode(byteArrayOf(), 47))
                val extraKey = StringDecoder.decode(byteArrayOf(), 16)
                var fileUri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = HUIQ.getUriForFile(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 209), file)
                } else {
                    fileUri = Uri.fromFile(file)
                }
                intent.putExtra(extraKey, fileUri)
                intent.type = StringDecoder.decode(byteArrayOf(), 147)
                activity.startActivity(Intent.createChooser(intent, StringCodec.decode(byteArrayOf(), 47)))
            }
        }
    }
}
