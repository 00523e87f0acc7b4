/*
 * Handles a tap on a gallery item by logging the tapped position and the external storage path,
 * then reading the tapped image's path from the fragment's gallery view model. It then shows an ad
 * dialog, and its callback picks one of two outcomes. If the fragment has a non-empty openFrom,
 * the path goes to the background view model's maskPath and the dialog closes. Otherwise the
 * callback routes through ARouter with the fragment's image size, source path, source name and the
 * picked path, then finishes the activity.
 */
package app.gallery.click

import android.os.Environment
import android.view.View
import app.changebg.compress.ChangeBgEditViewModel
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import ad.dialog.AdDialogLauncher
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.util.text.codec.bytes.ByteStringDecoder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import security.strings.StringDecoder

class GalleryItemClickListener(val fragment: GalleryDialogFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 230) + position)
        DownloadLogger.getLogger()
            .log(StringDecoder.decode(byteArrayOf(), 218) + Environment.getExternalStorageDirectory().absolutePath)
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 132))
        // The `!!` throws if the images LiveData holds no value, and a position outside the list
        // throws IndexOutOfBoundsException.
        val bean =
            fragment.galleryViewModel.images.value!![position]
        // A null path becomes an empty string, which is still passed on in both outcomes.
        val picName = bean.path ?: ""
        AdDialogLauncher.showAdDialog(
            StringDecoder.decode(byteArrayOf(), 104),
            fragment.getChildFragmentManager(),
        ) {
            // Only the ad status with ordinal 6 continues
            if (it?.ordinal == 6) {
                // A null or empty openFrom falls through to navigation.
                val backStackTag = fragment.openFrom
                if (!backStackTag.isNullOrEmpty()) {
                    // Hand the picked name to the edit view model and close the dialog
                    val fragmentList =
                        fragment.backgroundViewModel
                    fragmentList.maskPath.update(picName)
                    fragment.dismissAllowingStateLoss()

                    // This returns only from the lambda, so navigation and finishing the activity
                    // are skipped.
                    return@showAdDialog
                }
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time the ad callback runs.
                val activity = fragment.requireActivity()
                // When the activity is already finishing, the callback does nothing.
                if (!activity.isFinishing) {
                    ARouterNavigator.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 158))
                        .withInt(StringDecoder.decode(byteArrayOf(), 132),
                            fragment.imageWidth
                        )
                        .withInt(ByteStringDecoder.decode(byteArrayOf(), 174),
                            fragment.imageHeight
                        )
                        .withString(StringDecoder.decode(byteArrayOf(), 130), fragment.sourcePath)
                        .withString(StringDecoder.decode(byteArrayOf(), 199), fragment.sourceName)
                        .withString(ByteStringDecoder.decode(byteArrayOf(), 94), picName)
                        .navigation()
                    fragment.requireActivity().finish()
                }
            }
        }
    }

}
