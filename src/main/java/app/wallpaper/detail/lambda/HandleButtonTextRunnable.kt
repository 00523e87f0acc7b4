/*
 * Implements the action button listener for the wallpaper detail fragment. When the button reports
 * its use state, it writes two encoded log messages, then starts a coroutine on the fragment's
 * lifecycle scope that waits and shows a success dialog through the host's dialog controller.
 */
package app.wallpaper.detail.lambda

import androidx.lifecycle.lifecycleScope
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.gift.dialog.NetworkTipController
import app.text.StringCipher
import app.text.StringDecoder
import app.ui.dialog.WallpaperAdSettingSuccessDialog
import app.ui.widget.ActionButton
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HandleButtonTextRunnable(val host: WallpaperDetailFragment) :
    ActionButton.OnActionListener {
    override fun handleBtnTextIsUse() {
        DownloadLogger.get().d(StringDecoder.decode(byteArrayOf(), 15))

        AppLogger.post(StringCipher.decode(byteArrayOf(), 151))

        // Show the dialog after a short delay
        host.lifecycleScope.launch {
            // Because this runs in lifecycleScope, the wait and the dialog are cancelled if the
            // fragment is destroyed within these 500 ms.
            delay(500L)
            val controller = host.dialogController.value
            val dialog = WallpaperAdSettingSuccessDialog()
            val parentFragmentManager = host.parentFragmentManager
            // The trailing lambda is the controller's callback and is left empty, so nothing
            // happens after the tip.
            controller.showNetworkTip(
                dialog,
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 108)
            ) { }
        }
    }
}
