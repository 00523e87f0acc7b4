/*
 * Keeps the fragment's two action buttons in step with an observed list. Every emission rewrites
 * both buttons, so the latest list decides their state.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.view.ext.SpanUtils

/**
 * 根据列表是否为空，切换清理按钮和全选按钮的可点击状态与透明度
 */
class PhotoCleanObserver(val fragment: ImageCleanFragment) : Observer<List<*>> {

    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            // btnAction's clickability goes through SpanUtils.setClickable with a false flag.
            // btnSecondaryAction below sets isClickable directly.
            SpanUtils.setClickable(byteArrayOf(), 42, fragment.binding.btnAction, false)

            fragment.binding.btnAction.run {
                alpha = 0.5f
            }
            fragment.binding.btnSecondaryAction.run {
                isClickable = false
                alpha = 0.5f
            }
        } else {
            // A non-empty list passes true and restores both buttons to full opacity.
            SpanUtils.setClickable(byteArrayOf(), 225, fragment.binding.btnAction, true)
            fragment.binding.btnAction.run {
                alpha = 1f
            }
            fragment.binding.btnSecondaryAction.run {
                isClickable = true
                alpha = 1f
            }
        }
    }
}
