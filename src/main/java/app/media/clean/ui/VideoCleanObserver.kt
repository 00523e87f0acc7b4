/*
 * Keeps the fragment's clean and save buttons in step with an observed list, rewriting both on
 * every emission.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.view.ext.SpanUtils
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * 根据列表是否为空，切换清理按钮和全选按钮的可点击状态与透明度
 */
class VideoCleanObserver(val fragment: VideoCleanFragment) : Observer<List<*>> {

    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            // On an empty list, both buttons are passed to SpanUtils.setClickable with false and
            // dimmed to half opacity.
            SpanUtils.setClickable(byteArrayOf(), 110, fragment.binding.cleanButton, false)
            fragment.binding.cleanButton.alpha = 0.5f

            SpanUtils.setClickable(byteArrayOf(), 110, fragment.binding.saveButton, false)
            fragment.binding.saveButton.alpha = 0.5f
        } else {
            // On a non-empty list, cleanButton sets isClickable directly, while saveButton still
            // goes through SpanUtils with true.
            fragment.binding.cleanButton.run {
                isClickable = true
                alpha = 1f
            }

            SpanUtils.setClickable(byteArrayOf(), 252, fragment.binding.saveButton, true)
            fragment.binding.saveButton.alpha = 1f
        }
    }
}
