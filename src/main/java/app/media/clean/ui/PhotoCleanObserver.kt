package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.view.ext.SpanUtils

/**
 * 根据列表是否为空，切换清理按钮和全选按钮的可点击状态与透明度
 */
class PhotoCleanObserver(val fragment: ImageCleanFragment) : Observer<List<*>> {

    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            SpanUtils.setClickable(byteArrayOf(), 42, ImageCleanFragment.getBinding(fragment).cleanButton, false)

            ImageCleanFragment.getBinding(fragment).cleanButton.run {
                alpha = 0.5f
            }
            ImageCleanFragment.getBinding(fragment).selectAllButton.run {
                isClickable = false
                alpha = 0.5f
            }
        } else {
            SpanUtils.setClickable(byteArrayOf(), 225, ImageCleanFragment.getBinding(fragment).cleanButton, true)
            ImageCleanFragment.getBinding(fragment).cleanButton.run {
                alpha = 1f
            }
            ImageCleanFragment.getBinding(fragment).selectAllButton.run {
                isClickable = true
                alpha = 1f
            }
        }
    }
}
