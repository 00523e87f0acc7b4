/*
 * Handles an integer result for a LoadingResultDialog: any value other than -1 dismisses the
 * dialog and finishes its activity, while -1 clears userCancelled and completes loading if the bar
 * already reads 99.
 */
package app.download.dialog

import app.debug.AppLogger
import app.security.strings.codec.runtime.StringDecoder

/**
 * 对话框结果处理
 * 
 */
class DialogResultLambda(val dialog: LoadingResultDialog) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 != -1) {
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 30))
            
            dialog.dismissAllowingStateLoss() // 销毁对话框
            dialog.requireActivity().finish() // 销毁Activity
        } else {
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 145))
            
            dialog.userCancelled = false

            // 进度已到99时直接完成加载
            if (LoadingResultDialog.getBinding(dialog).progressBar.getProgress() == 99) {
                LoadingResultDialog.completeLoading(dialog)
            }
        }
    }
}
