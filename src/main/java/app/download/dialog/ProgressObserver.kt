/*
 * Mirrors progress events on a LoadingResultDialog's percentage label and progress bar. A
 * completed event marks the result ready and finishes loading through the dialog's static helpers.
 */
package app.download.dialog

import com.app.photo.common.anim.progress.ProgressEvent as GoldUpdateEvent
import app.security.strings.codec.runtime.StringDecoder
import androidx.lifecycle.Observer

/**
 * 进度观察者
 */
class ProgressObserver<T>(val owner: LoadingResultDialog.DialogHolder) : Observer<T> {
    override fun onChanged(event: T) {
        // Every emitted value must be a ProgressEvent, or this cast throws ClassCastException.
        val progressEvent = event as GoldUpdateEvent
        
        if (progressEvent.isProgress()) {
            // 进度以字符串携带，解析为Float后取整 (丢弃小数，如 99.9 -> 99)
            val progressText = progressEvent.data
            // Null text is ignored, leaving label and bar unchanged.
            if (progressText != null) {
                // Non-numeric text such as abc makes toFloat throw, so the catch logs it and sets
                // the bar to 10 while the label keeps its old value.
                try {
                    val currentInt = progressText.toFloat().toInt()
                    
                    // 设置百分比文本
                    LoadingResultDialog.getBinding(owner.dialog).percentText.text = 
                        "${currentInt}%"
                        
                    // 设置进度条
                    LoadingResultDialog.getBinding(owner.dialog).progressBar.setProgress(currentInt)
                    
                } catch (e: Exception) {
                    LoadingResultDialog.getSharedComponent(LoadingResultDialog.companion)
                        .error(StringDecoder.decode(byteArrayOf(), 246) + e.message)
                    // 设置默认进度10%
                    LoadingResultDialog.getBinding(owner.dialog).progressBar.setProgress(10)
                }
            }
        } else if (progressEvent.isCompleted()) {
            owner.dialog.resultReady = true
            
            LoadingResultDialog.completeLoading(owner.dialog)
        }
    }
}
