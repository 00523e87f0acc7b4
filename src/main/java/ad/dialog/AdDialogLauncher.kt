/*
 * Shows an ad dialog for an ad unit, but when startup is already ready it reports CLOSE
 * immediately and shows nothing.
 */
package ad.dialog

import androidx.fragment.app.FragmentManager
import app.download.model.ResultCallback
import app.debug.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.StringDecoder

object AdDialogLauncher {
    fun showAdDialog(adUnitId: String, fragmentManager: FragmentManager, fullScreen: Boolean = true, callback: ResultCallback<AdStatus>) {
        if (AppProxy.isStartupReady()) {
            callback.accept(AdStatus.CLOSE)
            return
        }

        // 创建对话框参数并启动
        val args = AdDialogFragment.Args(adUnitId, fullScreen, false, fullScreen)

        val callbackWrapper = AdDialogFragment.StatusCallback(callback)
        val dialogFragment: AdDialogFragment = AdDialogFragment.create(args, callbackWrapper)
        // The fragment tag ends with the ad unit id, so each unit gets its own tag.
        dialogFragment.show(fragmentManager, StringDecoder.decode(byteArrayOf(), 140) + args.adUnitId)
    }
}
