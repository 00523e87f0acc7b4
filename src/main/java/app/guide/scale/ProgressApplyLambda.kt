/*
 * Click handler that applies the seek bar's current progress as the text scale, then dismisses the
 * host.
 */
package app.guide.scale

import android.view.View

/**
 * 应用和关闭
 */
class ProgressApplyLambda(val host: TextScaleFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val progress = TextScaleFragment.getBinding(host).seekBar.progress
        TextScaleFragment.applyTextScale(host, progress)
        host.dismiss()
    }
}
