/*
 * Shows a result dialog only when the network is reported available, and hands each result code to
 * a callback. Otherwise it writes a file log entry and shows a short info toast with the network
 * error string. The dialog is not shown directly: the show call is wrapped in a runner built from
 * the lifecycle owner.
 */
package app.gift.dialog

import android.app.Application
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.util.LifecycleActionRunner as AdStateFactory
import app.framework.core.component.AppComponentHolder
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.support.log.file.core.output.FileLogger
import app.R
import app.update.work.UpdateScheduler
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager

/**
 * 执行网络相关操作的提示方式
 *
 * 网络可用时显示提示框，并通过传递的代码块回调结果；否则提示网络错误
 */
class NetworkTipController(owner: LifecycleOwner) {

    companion object

    val app: Application = AppComponentHolder.baseAppComponent.application()
    var fragment: LifecycleOwner = owner
    /**
     * The runner is built once from the constructor's owner, so assigning fragment later does not
     * rebuild it.
     */
    var controller: AdStateFactory = AdStateFactory(owner)

    /**
     * 网络可用时显示提示框，否则记录日志并提示网络错误
     *
     * @param dialog 要显示的提示框
     * @param manager 显示提示框所用的管理者
     * @param content 显示提示框时传入的字符串
     * @param onSure 提示框返回结果时的回调
     */
    fun showNetworkTip(dialog: BaseBindingDialogFragment, manager: FragmentManager, content: String, onSure: (Int) -> Unit) {
        // Availability is read once per call, and the runner does not check it again when it later
        // runs the block.
        if (UpdateScheduler.isNetworkAvailable) {
            controller.run(Runnable {
                // Each value emitted by showForResult is passed unchanged to onSure.
                dialog.showForResult(manager, content).subscribeBy { onSure(it) }
            })
        } else {
            FileLogger.tag(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 99))
                .log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 131))

            val text = app.getString(R.string.network_cnn_err)
            val application = AppComponentHolder.baseAppComponent.application()
            // This uses Toasty's info icon and colours with the application context, and the two
            // trailing true flags show the icon and tint the toast.
            Toasty.custom(
                application,
                text,
                AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }
}
